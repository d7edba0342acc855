/*
 * Measures junk directories per app inside a storage tree granted through the Storage Access
 * Framework, and reports one JunkAppInfo per package. onScanResults reads the granted tree URI
 * from shared preferences and picks the children whose document ID is
 * "primary:Android/data/<package>". It passes each to collectMatchingFiles, which recurses only
 * toward entity paths and emits a SizeStats for each exact match, after collectFileSizes feeds
 * that directory's file lengths to a SizeAccumulator. Those stats collect in a shared list, and a
 * second pass matches them back to entities by document ID to build JunkFile items and totals.
 */
package app.junk.store

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import app.base.di.AppComponentHolder
import app.junk.model.JunkAppInfo
import app.junk.model.JunkFile
import app.junk.core.db.entity.JunkDbEntity
import app.junk.stats.SizeStats
import io.reactivex.rxjava3.functions.Consumer

class SafStorageScanner:ScanResultFactory(){
    override fun onScanResults(pkgGroups: Map<String, List<JunkDbEntity>>?, priority: Int, consumer: Consumer<JunkAppInfo>?) {
        if (pkgGroups == null || consumer == null) return
        // A pending cancellation consumes itself: the flag is cleared and this call reports
        // nothing, so the next call runs normally.
        if (cancelled.get()){
            cancelled.set(false)
            return
        }
        // The per-package loop below reads this flag before each package and stops as soon as it
        // is false.
        enabled.set(true)
        val ctx = AppComponentHolder.baseAppComponent.context
        val sp = ctx.getSharedPreferences("DirPermission", Context.MODE_PRIVATE)
        val uriTree = sp.getString("uriTree", "")
        // A missing or empty stored tree URI leaves results null, so nothing at all is reported.
        val hasPermission = !uriTree.isNullOrEmpty()
        val results: MutableList<SizeStats>? = if (hasPermission) {
            run {
                val sp2 = AppComponentHolder.baseAppComponent.context.getSharedPreferences("DirPermission", Context.MODE_PRIVATE)
                val uriTree = Uri.parse(sp2.getString("uriTree", ""))
                val results = mutableListOf<SizeStats>()
                val dirDocFile = DocumentFile.fromTreeUri(ctx, uriTree)
                val dir: Uri? = dirDocFile!!.uri
                if (dir != null) {
                    val consumer = ResultCollector<Any?>(this, ctx, pkgGroups, results)
                    val dirFile = DocumentFile.fromTreeUri(ctx, dir)!!
                    // Only top-level directories whose document ID equals
                    // "primary:Android/data/<key>" are walked; for example, key com.a matches
                    // primary:Android/data/com.a and every other child is skipped.
                    dirFile.listFiles().forEach { file ->
                        if (file.isDirectory) {
                            val docId = DocumentsContract.getDocumentId(file.uri)
                            val pkg = pkgGroups.keys.find {
                                val path = "primary:Android/data/$it"
                                docId==path
                            } ?: return@forEach
                            val entities = pkgGroups.getValue(pkg)
                            collectMatchingFiles(ctx,file.uri,entities,consumer)
                        }
                    }
                    results
                } else null
            }
        }else null
        if (results != null) {
            for (entry in pkgGroups) {
                val pkg = entry.key
                val entities = entry.value
                // Returning here leaves the packages already passed to the consumer delivered.
                if (!enabled.get()) return
                val items = mutableListOf<JunkFile>()
                var appName = ""
                var totalSize : Long = 0
                for (entity in entities) {
                    // Keeps the first non-null appName among the entities, because a null leaves
                    // the name empty for the next entity to try.
                    if (appName.isEmpty()) appName = entity.appName ?: ""
                    // Prefers rootPath when it is non-empty and otherwise uses filePath, the same
                    // rule collectMatchingFiles uses, so the document IDs line up.
                    val recursivePath = entity.rootPath?.takeIf { it.isNotEmpty() } ?: entity.filePath
                    if (!recursivePath.isNullOrEmpty()) {
                        // For example, recursivePath Android/data/com.a/cache matches the stat
                        // whose documentId is primary:Android/data/com.a/cache.
                        val found = results.firstOrNull {
                            val path = "primary:$recursivePath"
                            it.documentId == path
                        }
                        if (found != null) {
                            // Matches of zero size add neither an item nor any size.
                            if (found.totalSize > 0) {
                                items.add(
                                    buildScanItem(
                                        pkg,
                                        entity,
                                        recursivePath,
                                        found.totalSize,
                                        priority,
                                        found.uri
                                    )
                                )
                                totalSize += found.totalSize
                            }
                        }
                    }
                }
                val ctx = AppComponentHolder.baseAppComponent.context
                // An uninstalled package gets a null icon but is still reported.
                val icon: Drawable? = try {
                    ctx.packageManager.getPackageInfo(pkg, 0)
                        .applicationInfo
                        .loadIcon(
                            ctx.packageManager
                        )
                } catch (_: PackageManager.NameNotFoundException) {
                    null
                }
                // Each package group yields one JunkAppInfo, even one with no items and junkSize
                // 0.
                consumer.accept(
                    JunkAppInfo(
                        appName = appName,
                        packageName = pkg,
                        icon = icon,
                        junkSize = totalSize,
                        junks = items,
                        priority = priority
                    )
                )
            }
        }
    }

    /**
     * Depth-first walk that passes the length of every file under uri to the consumer.
     */
    fun collectFileSizes(context: Context, uri: Uri, consumer: Consumer<Long>) {
        val files = DocumentFile.fromTreeUri(context, uri)!!.listFiles()
        var dirCount = 0
        for (file in files) {
            if (file.isDirectory) dirCount++
        }
        // Directories with more than 20 subdirectories are not descended into
        if (dirCount > 20) return
        // Reached only when there are at most 20 subdirectories; with 21, neither the files at
        // this level nor anything below is counted.
        for (file in files) {
            if (file.isFile) {
                consumer.accept(file.length())
            } else {
                collectFileSizes(context, file.uri, consumer)
            }
        }
    }

    /**
     * Recurses through uri toward the entities' paths and emits one SizeStats for each directory
     * whose document ID equals an entity's "primary:" path.
     */
    fun collectMatchingFiles(
        context: Context,
        uri: Uri,
        filteredGroups: List<JunkDbEntity>,
        consumer: Consumer<SizeStats>
    ) {
        val docFile = DocumentFile.fromTreeUri(context, uri)!!
        docFile.listFiles().forEach { file ->
            if (file.isDirectory) {
                val docId = DocumentsContract.getDocumentId(file.uri)
                val filtered = filteredGroups.find {
                    val path = "primary:${it.rootPath?.takeIf { r -> r.isNotEmpty() } ?: it.filePath}"
                    docId==path
                }
                if (filtered != null) {
                    val oFile = DocumentFile.fromTreeUri(context, file.uri)!!
                    // The stat describes the matched directory itself, and its sizes are filled in
                    // before it is emitted.
                    val stat = SizeStats().also {
                        it.documentId = docId
                        it.displayName = oFile.name
                        it.lastModified = oFile.lastModified()
                        it.mimeType = oFile.type
                        it.uri = oFile.uri
                    }
                    collectFileSizes(context,file.uri,SizeAccumulator(stat))
                    // A matched directory is reported once and not searched further for deeper
                    // matches.
                    consumer.accept(stat)
                } else {
                    // Descend only into directories that lie on the way to an entity's path
                    val matching = filteredGroups.find {
                        val path = "primary:${it.rootPath?.takeIf { r -> r.isNotEmpty() } ?: it.filePath}"
                        // For example, docId primary:Android/data/com.a is a prefix of
                        // primary:Android/data/com.a/cache, so the walk descends into it.
                        path.startsWith(docId)
                    }
                    if (matching != null) {
                        collectMatchingFiles(context,file.uri,filteredGroups,consumer)
                    }
                }
            }
        }
    }

}
