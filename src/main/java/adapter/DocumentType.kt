/*
 * Six document kinds, each tagged with a fixed integer code, 0 to 5.
 */
package adapter

enum class DocumentType(val value: Int) {
    PDF(0), DOC(1), DOCX(2), XLS(3), PPT(4), TXT(5)
}
