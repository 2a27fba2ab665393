package filechooser

/**
 * MIME type parts that an H5 file input sends to the system file chooser instead of the album
 * (documents rather than pictures or videos).
 */
object FileChooserConfig {

    val fileType: Array<String> = arrayOf("application/", "text/")
}
