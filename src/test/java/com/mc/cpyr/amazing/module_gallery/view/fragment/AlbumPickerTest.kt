package com.mc.cpyr.amazing.module_gallery.view.fragment

import android.Manifest
import android.content.ContentValues
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.base.di.AppComponentHolder
import app.common.core.data.args.ArgumentsHolder
import app.gallery.GalleryHomeActivity
import app.gallery.launch.GalleryHelper
import app.gallery.ui.AlbumItemClickListener
import app.gallery.ui.GalleryItemClickListener
import app.gallery.ui.MediaItemClickListener
import app.resources.ViewIds
import gallery.preview.fragment.GalleryPreviewFragment
import app.gallery.ui.ShootChooseDialog
import com.lib.base.core.route.show
import backendstub.idleMainLooperUntil
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.mc.cpyr.amazing.module_gallery.entiry.ListMediaEntity
import com.tencent.mmkv.MMKV
import lib.base.common.core.component.application.HostApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The album picker (/gallery/fm/album) as the jobs open it through GalleryHelper, and the gallery home page. */
@RunWith(RobolectricTestRunner::class)
class AlbumPickerTest {

    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        AppComponentHolder.init(app)
        MMKV.initialize(app)
        HostApplication.initRouter(app)
    }

    private fun addImage(name: String) {
        val resolver = RuntimeEnvironment.getApplication().contentResolver
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, name)
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera")
            put(MediaStore.MediaColumns.SIZE, 4000L)
        }
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)!!
        resolver.openOutputStream(uri)!!.use { it.write(ByteArray(4000)) }
        resolver.update(uri, ContentValues().apply { put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE) }, null, null)
    }

    private fun entity(path: String, mime: String) = ListMediaEntity.create(0).apply {
        this.path = path
        mimeType = mime
    }

    /** A job asks for one picture: the album lists the device's pictures, a tap picks one and the path goes back. */
    @Test
    fun launchAlbumListsThePicturesAndHandsBackThePick() {
        addImage("a.jpg")
        addImage("b.jpg")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val got = ArrayList<ArrayList<String>>()

        GalleryHelper.launchAlbum(true, 1, activity.supportFragmentManager, true, true, false, 0, null, false) { paths, _ -> got.add(paths) }
        shadowOf(Looper.getMainLooper()).idle()
        val album = activity.supportFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment
        assertEquals(100, album.mixMode)
        idleMainLooperUntil { album.mediaAdapter?.data?.size == 2 }

        AlbumFragment.handleItemClick(album, 0)
        idleMainLooperUntil { got.isNotEmpty() }
        assertEquals(1, got[0].size)
        assertTrue(got[0][0].isNotEmpty())
    }

    /** Pictures and videos (mix_mode 103) are not mixed in one pick, and the pick stops at max_pic. */
    @Test
    fun albumKeepsTheLimitAndDoesNotMixPicturesAndVideos() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GalleryHelper.launchAlbum(true, 2, activity.supportFragmentManager, true, false, true, 1, null, false) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        val album = activity.supportFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment
        assertEquals(103, album.mixMode)
        idleMainLooperUntil { album.viewModel.mediaList.value != null }
        val adapter = album.mediaAdapter!!
        adapter.setList(listOf(entity("/p/1.jpg", "image/jpeg"), entity("/p/2.jpg", "image/jpeg"), entity("/p/3.jpg", "image/jpeg"), entity("/p/4.mp4", "video/mp4")))
        @Suppress("UNCHECKED_CAST")
        val quick = adapter as BaseQuickAdapter<Any, BaseViewHolder>
        val click = AlbumItemClickListener(album)
        val view = album.binding.galleryList

        click.onItemClick(quick, view, 0)
        click.onItemClick(quick, view, 3)
        click.onItemClick(quick, view, 1)
        click.onItemClick(quick, view, 2)
        assertEquals(listOf("/p/1.jpg", "/p/2.jpg"), album.selectedList.map { it.path })

        click.onItemClick(quick, view, 0)
        assertEquals(listOf("/p/2.jpg"), album.selectedList.map { it.path })
        assertEquals(0, album.selectedList[0].checkIndex)
    }

    /** The gallery home page (/gallery/act/home) asks for storage, opens the album in itself and takes the pick to the make page. */
    @Test
    fun galleryHomeOpensTheAlbum() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val postcard = ARouter.getInstance().build("/gallery/act/home")
        LogisticsCenter.completion(postcard)
        assertEquals(GalleryHomeActivity::class.java, postcard.destination)

        AppComponentHolder.put("folder", "tplFolder")
        val home = Robolectric.buildActivity(GalleryHomeActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val album = home.supportFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment

        // the pick goes on to the make page, with the template folder in the arguments the make page reads
        album.returnResult(listOf("/p/1.jpg"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("tplFolder", ArgumentsHolder.getInstance().getArgument("folder"))
        assertTrue(home.isFinishing)
    }
    /** The gallery dialog (/gallery/fm/home) shown through its route lists the pictures; back hands an empty pick. */
    @Test
    fun galleryDialogListsThePicturesAndBackGivesAnEmptyPick() {
        addImage("c.jpg")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val route = ARouter.getInstance().build("/gallery/fm/home").navigation() as GalleryFragment
        val got = ArrayList<ArrayList<String>>()
        route.show<ArrayList<String>>(activity.supportFragmentManager, "GalleryDialog").subscribe { got.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        idleMainLooperUntil { route.galleryAdapter?.data?.size == 1 }

        route.binding.galleryBack.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(ArrayList<String>()), got)
    }
    /** The camera cell asks whether to take a picture or a video when videos are allowed; the choice closes the dialog. */
    @Test
    fun cameraCellOffersPictureOrVideoInMixedMode() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        GalleryHelper.launchAlbum(true, 2, activity.supportFragmentManager, true, false, true, 1, null, true) { _, _ -> }
        shadowOf(Looper.getMainLooper()).idle()
        val album = activity.supportFragmentManager.findFragmentByTag("AlbumDialogFragment") as AlbumFragment
        idleMainLooperUntil { album.viewModel.mediaList.value != null }
        album.mediaAdapter!!.setList(listOf(ListMediaEntity.create(ListMediaEntity.TYPE_CAMERA)))
        @Suppress("UNCHECKED_CAST")
        AlbumItemClickListener(album).onItemClick(album.mediaAdapter as BaseQuickAdapter<Any, BaseViewHolder>, album.binding.galleryList, 0)
        shadowOf(Looper.getMainLooper()).idle()

        val choose = album.childFragmentManager.findFragmentByTag("ShootChooseDialogFragment") as ShootChooseDialog
        choose.binding.pictureLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(album.childFragmentManager.findFragmentByTag("ShootChooseDialogFragment") == null)
    }
    /** In the gallery dialog a chosen photo opens in the big-picture preview; unchecking it there lets it go. */
    @Test
    fun galleryPreviewLetsGoOfAnUncheckedPhoto() {
        addImage("d.jpg")
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val gallery = ARouter.getInstance().build("/gallery/fm/home").navigation() as GalleryFragment
        gallery.show<ArrayList<String>>(activity.supportFragmentManager, "GalleryDialog").subscribe { }
        shadowOf(Looper.getMainLooper()).idle()
        idleMainLooperUntil { gallery.galleryAdapter?.data?.size == 1 }
        val photo = android.view.View(activity).apply { id = ViewIds.itemPhoto }
        MediaItemClickListener(gallery).onItemClick(gallery.galleryAdapter!!, photo, 0)
        assertEquals(1, gallery.selectedList.size)

        val thumb = android.view.View(activity).apply { id = ViewIds.itemSelectIV }
        GalleryItemClickListener(gallery).onItemClick(gallery.multipleAdapter!!, thumb, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val preview = gallery.childFragmentManager.findFragmentByTag("GalleryPreviewDialog") as GalleryPreviewFragment
        preview.binding.nextButton.performClick()
        preview.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(0, gallery.selectedList.size)
        assertEquals(false, gallery.mediaList[0].isCheck)
    }
}
