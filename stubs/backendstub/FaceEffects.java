// Stand-in for the face renderer behind Tencent Cloud's FT face effects (ChangeAgePic, SwapGenderPic,
// FaceCartoonPic) and the app backend's proxies of them (ChangeAgePic/V1, SwapGenderPic/V1,
// FaceCartoonPic/V1): a plain renderer that works on the picture it is sent (aged = sepia, young =
// lighter, gender = warm or cool tone, cartoon = posterized colours) and answers it as base64 PNG.
package backendstub;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import javax.imageio.ImageIO;

final class FaceEffects {
    private FaceEffects() {
    }

    /** The picture at the given age: 50 and over turns sepia, under 30 turns lighter. */
    static String changeAge(String base64, int age) throws IOException {
        BufferedImage img = decode(base64);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int[] c = rgb(img.getRGB(x, y));
                int grey = (c[0] * 30 + c[1] * 59 + c[2] * 11) / 100;
                if (age >= 50) {
                    c = new int[]{grey + 40, grey + 20, grey - 10};
                } else if (age < 30) {
                    c = new int[]{c[0] + (255 - c[0]) / 4, c[1] + (255 - c[1]) / 4, c[2] + (255 - c[2]) / 4};
                }
                img.setRGB(x, y, pack(c));
            }
        }
        return encode(img);
    }

    /** Gender 0 (male to female) warms the picture, any other value cools it. */
    static String swapGender(String base64, int gender) throws IOException {
        BufferedImage img = decode(base64);
        int shift = gender == 0 ? 30 : -30;
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int[] c = rgb(img.getRGB(x, y));
                img.setRGB(x, y, pack(new int[]{c[0] + shift, c[1], c[2] - shift}));
            }
        }
        return encode(img);
    }

    /** Four levels per colour channel. */
    static String cartoon(String base64) throws IOException {
        BufferedImage img = decode(base64);
        for (int y = 0; y < img.getHeight(); y++) {
            for (int x = 0; x < img.getWidth(); x++) {
                int[] c = rgb(img.getRGB(x, y));
                for (int i = 0; i < 3; i++) c[i] = (c[i] / 64) * 85;
                img.setRGB(x, y, pack(c));
            }
        }
        return encode(img);
    }

    private static BufferedImage decode(String base64) throws IOException {
        if (base64 == null || base64.isEmpty()) throw new IllegalArgumentException("no image");
        BufferedImage src = ImageIO.read(new ByteArrayInputStream(Base64.getMimeDecoder().decode(base64)));
        if (src == null) throw new IllegalArgumentException("image decode failed");
        BufferedImage img = new BufferedImage(src.getWidth(), src.getHeight(), BufferedImage.TYPE_INT_RGB);
        img.getGraphics().drawImage(src, 0, 0, null);
        return img;
    }

    private static String encode(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }

    private static int[] rgb(int p) {
        return new int[]{(p >> 16) & 0xff, (p >> 8) & 0xff, p & 0xff};
    }

    private static int pack(int[] c) {
        int r = Math.max(0, Math.min(255, c[0]));
        int g = Math.max(0, Math.min(255, c[1]));
        int b = Math.max(0, Math.min(255, c[2]));
        return (r << 16) | (g << 8) | b;
    }
}
