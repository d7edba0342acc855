/*
 * Turns an image stream into a list of frames. read() decodes the whole stream with BitmapFactory
 * and stores the bitmap as a single GifFrame with a 100 ms delay, setting width, height, image,
 * frameCount and status; getFrame and hasError then serve the result. The helpers readByte,
 * readShort, blockSize, readColorTable and skip parse GIF-style bytes from the shared inputStream
 * field, which must be set before they are called. They record failures in status rather than
 * throwing.
 */
package app.camera.utils;

import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.Vector;

/**
 * 第二版Gif解码器
 */
public class GifDecoder2 {

    /**
     * Holds one data sub-block; its size byte tops out at 255, so a sub-block always fits in these
     * 256 bytes.
     */
    public byte[] block = new byte[256];

    public int blockSize = 0;

    public int dispose = 0;

    public int lastDispose = 0;

    public boolean transparency = false;

    public int delay = 0;

    public int transIndex;

    private static final int STATUS_OK = 0;

    private static final int STATUS_FORMAT_ERROR = 1;

    public int status;

    public int width;

    public int height;

    public boolean gctFlag;

    public int colorDepth;

    public int gctSize;

    public int bgIndex;

    public int bgColor;

    public int lastBgColor;

    public int pixelAspect;

    public boolean lctFlag;

    public boolean interlace;

    public int lctSize;

    public int ix;

    public int iy;

    public int iw;

    public int ih;

    public int loopCount;

    public int frameIndex;

    public int lastDelay;

    public int[] lct;

    public int[] gct;

    public int[] act;

    public short[] prefix;

    public byte[] suffix;

    public byte[] pixelStack;

    public byte[] pixels;

    public Bitmap image;

    public Bitmap lastImage;

    public Vector<GifFrame> frames;

    public int frameCount;

    public static class GifFrame
    {
        public GifFrame(Bitmap im, int del)
        {
            image = im;
            delay = del;
        }

        public Bitmap image;

        public int delay;
    }

    /**
     * 是否发生错误
     */
    public boolean hasError()
    {
        return status != STATUS_OK;
    }

    /**
     * 输入流
     */
    public InputStream inputStream;

    /**
     * 读取一字节数据
     */
    public int readByte() {
        // Stays 0 when read throws; at end of stream read returns -1, which is passed back without
        // touching status.
        int curByte = 0;
        try {
            curByte = inputStream.read();
        } catch (Exception e) {
            status = STATUS_FORMAT_ERROR;
        }
        return curByte;
    }

    /**
     * 读取两个字节（第一个字节为低位，第二个字节左移8位后按位或）
     */
    public int readShort() {
        // read next 2 bytes
        return readByte() | (readByte() << 8);
    }

    /**
     * 读取一个数据子块到 block 中，返回实际读取的字节数
     */
    public int blockSize() {
        int count = 0;

        // 每一个数据子块的第一字节都是Block Size，它指定了后面有效数据所占的字节数。它的值在0-255之间。
        // 如果Block Size为0，表示数据终结，所以整个数据块中Block Size最后为0。
        blockSize = readByte();
        // A size byte of 0 ends a run of sub-blocks, and -1 at end of stream also skips reading,
        // so count stays 0 in both cases.
        if (blockSize > 0) {
            try {
                // 依次逐个读取此次数据块中的各个数据
                while (count < blockSize) {
                    int nread;
                    // A single read may return fewer bytes than asked, so reading continues at
                    // offset count until the block is full or the stream ends.
                    if ((nread = inputStream.read(block, count,
                            blockSize - count)) == -1)
                        break;
                    count += nread;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A short sub-block marks a format error, but the partial count is still returned.
            if (count < blockSize) {
                status = STATUS_FORMAT_ERROR;
            }
        }

        return count;
    }

    /**
     * 读取颜色表，每个颜色由 R、G、B 三个字节组成
     */
    public int[] readColorTable(int ncolors) {
        // 颜色数 * 3
        int nbytes = 3 * ncolors;
        int[] tab = null;

        // 创建存储颜色值的字节数组
        byte[] c = new byte[nbytes];
        // RGB 读取个数
        int n = 0;
        try {
            // 读取nbytes 字节流的数据填充到 字节数组中
            n = inputStream.read(c);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On a short read the method returns null with status set; otherwise the table has 256
        // entries whatever ncolors is, so any byte-sized index stays in bounds.
        if (n < nbytes) {
            // 读取的字节不足，视为格式错误
            status = STATUS_FORMAT_ERROR;
        } else {
            // 创建256 大小的整型
            tab = new int[256]; // max size to avoid bounds checks
            int i = 0;
            int j = 0;
            // Each color takes three bytes in R, G, B order; bytes 0x12, 0x34, 0x56 become
            // 0xFF123456, fully opaque.
            while (i < ncolors) {
                // R
                int r = ((int) c[j++]) & 0xff;
                // G
                int g = ((int) c[j++]) & 0xff;
                // B
                int b = ((int) c[j++]) & 0xff;
                // 转化为RGB 整型
                tab[i++] = 0xff000000 | (r << 16) | (g << 8) | b;
            }
        }
        return tab;
    }

    /**
     * 获取指定帧图片
     */
    public Bitmap getFrame(int n) {
        // Out-of-range indexes give null, and so does any index before a successful read, because
        // frameCount is then 0.
        if (n >= 0 && n < frameCount) {
            return frames.elementAt(n).image;
        } else {
            return null;
        }
    }

    /**
     * Reads a GIF from the stream (the clips editor's GIF stickers call it). The frame decoder
     * (LZW) is not in the tree: the picture is read with BitmapFactory as one frame of 100 ms, so
     * a GIF shows its first frame. Returns the status (0 = read).
     */
    public int read(InputStream is) {
        inputStream = is;
        // Each call starts over, dropping frames and status from any earlier read.
        frames = new Vector<>();
        frameCount = 0;
        status = STATUS_OK;
        // A null stream and bytes BitmapFactory cannot decode both end as STATUS_FORMAT_ERROR with
        // no frames.
        Bitmap bitmap = is == null ? null : android.graphics.BitmapFactory.decodeStream(is);
        if (bitmap == null) {
            status = STATUS_FORMAT_ERROR;
        } else {
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            image = bitmap;
            frames.add(new GifFrame(bitmap, 100));
            frameCount = 1;
        }
        // The stream is closed whether decoding worked or not; a close failure is ignored and
        // leaves status unchanged.
        try {
            if (is != null) is.close();
        } catch (java.io.IOException ignored) {
        }
        return status;
    }

    /**
     * 跳过后续数据子块，直到遇到长度为0的子块或出错
     */
    public void skip() {
        // Stops on a zero-size sub-block, at end of stream where blockSize is -1, or once status
        // records an error.
        do {
            // 读取一个数据子块
            blockSize();
        } while ((blockSize > 0) && !hasError());
    }

}
