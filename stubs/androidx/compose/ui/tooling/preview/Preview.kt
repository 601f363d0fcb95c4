// Stand-in for androidx.compose.ui:ui-tooling-preview (not served): the @Preview annotation and the
// Devices names that the app's previews use. Previews are only read by an IDE, so nothing acts on them.
package androidx.compose.ui.tooling.preview

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.ANNOTATION_CLASS)
@Repeatable
annotation class Preview(
    val name: String = "",
    val showBackground: Boolean = false,
    val backgroundColor: Long = 0,
    val device: String = "",
)

object Devices {
    const val PIXEL_3_XL = "id:pixel_3_xl"
}
