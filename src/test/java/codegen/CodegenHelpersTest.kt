package codegen

import app.filters.TypeParameters
import app.processing.elements.PackageVisibilityPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class CodegenHelpersTest {

    @Test
    fun generatedAnnotationsAreKeyedByQualifiedNameInOrder() {
        assertEquals("moshi.generated", CodegenOptions.OPTION_GENERATED)
        assertEquals(
            listOf("javax.annotation.processing.Generated", "javax.annotation.Generated"),
            CodegenOptions.INSTANCE.generatedAnnotations.keys.toList(),
        )
    }

    @Test
    fun emptyTypeParametersAndVisibilityFilter() {
        val none = TypeParameters.Holder.NONE
        assertTrue(none.asMap().isEmpty())
        assertEquals("No type parameters!", assertThrows(NoSuchElementException::class.java) { none.get(0) }.message)

        val visible = PackageVisibilityPredicate("elsewhere")
        assertTrue(visible(Any::class.java.getMethod("toString")))
        val hidden = javaClass.getDeclaredMethod("hidden")
        assertFalse(visible(hidden))
        assertTrue(PackageVisibilityPredicate("codegen")(hidden))
    }

    private fun hidden() = Unit
}
