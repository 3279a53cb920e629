/*
 * Extracts zip archives into a directory and reports the path of an archive's first entry.
 * unzipFile walks every entry, skips any whose name would resolve outside the target directory,
 * and streams the rest into files, creating their parent directories as needed.
 */
package com.dallelix.ceres.download

import ioutil.closeQuietly
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.zip.ZipFile
import util.intOrZero
import util.orFalse

/**
 * Creates any missing parent directories and an empty file so the output stream can open it; an
 * existing file is kept and then overwritten.
 */
private fun createFile(path: String): File {
    val file = File(path)
    val parentExists = file.parentFile?.exists().orFalse()
    if (!parentExists) {
        file.parentFile?.mkdirs()
    }
    if (!file.exists()) {
        file.createNewFile()
    }
    return file
}

private fun isInsideDir(targetDir: String, entryName: String): Boolean {
    val base = File("$targetDir${File.separator}").canonicalPath
    val prefix = if (base.endsWith(File.separator)) base else base + File.separator
    // Compares canonical paths: an entry "../x" under /data/cache resolves to /data/x, does not
    // start with "/data/cache/", and is skipped.
    return File("$targetDir${File.separator}$entryName").canonicalPath.startsWith(prefix)
}

fun unzipFile(sourcePath : String, targetDir : String) {
    var inputStream: InputStream? = null
    var outputStream: FileOutputStream? = null
    // Any exception stops the remaining entries and is swallowed; the finally block closes the
    // streams of the entry in progress.
    try {
        val zipFile = ZipFile(sourcePath)
        val entries = zipFile.entries()
        while (entries.hasMoreElements()) {
            val zipEntry = entries.nextElement()
            if (!isInsideDir(targetDir, zipEntry.name)) {
                continue
            }
            inputStream = zipFile.getInputStream(zipEntry)
            outputStream = FileOutputStream(createFile("$targetDir${File.separator}${zipEntry.name}"))
            val b = ByteArray(1024)
            var length: Int
            // read returns -1 at the end of an entry, and intOrZero turns a null result into 0;
            // either value ends the loop.
            while (inputStream?.read(b).also { length = it.intOrZero() }.intOrZero() > 0) {
                outputStream.write(b, 0, length)
            }
            outputStream.closeQuietly()
            inputStream?.closeQuietly()
        }
    } catch (ignore: Exception) {
    } finally {
        outputStream?.closeQuietly()
        inputStream?.closeQuietly()
    }
}

// Path that the first entry of the archive is extracted to
fun unzipPath(sourcePath: String, targetDir: String) : String? {
    val zipFile = ZipFile(sourcePath)
    val entries = zipFile.entries()
    while (entries.hasMoreElements()) {
        val zipEntry = entries.nextElement()
        // Only the first entry is read; an archive with no entries yields null.
        return "$targetDir${File.separator}${zipEntry.name}"
    }
    return null
}
