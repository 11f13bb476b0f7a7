package app.media.player

/** The header row put before a list's items (DownloadShowBundle's episodes); [type] says which header. */
data class HeaderItem(val type: Int)
