package ch.beekeeper.sdk.core.utils.file

import android.content.Context

class FileUtilsImpl(private val context: Context) : FileUtils
