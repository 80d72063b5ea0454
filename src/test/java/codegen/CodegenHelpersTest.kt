/*
 * Plain JUnit tests for small code-generation helpers: option constants, empty type parameters,
 * reflection predicates and access enablers, element filters, and two metadata writers. Most tests
 * call a helper directly on JDK classes or on this test class and compare the result with a
 * literal list. The element filters run over proxy elements whose only meaningful answer is
 * getKind. In the writer tests, name lookups return string lengths, so every stored number can be
 * traced back to the name it came from.
 */
package codegen

import writers.TableDef
import app.writers.ColumnSpec
import app.writers.DeferredUpdate
import app.writers.TypeAnnotationBuilder
import app.filters.ClassProvider
import app.filters.TypeParameters
import app.processing.elements.AnnotationCollector
import app.processing.elements.AnnotationCopier
import app.processing.elements.ClassReflector
import app.processing.elements.ClassResolver
import app.processing.elements.ConstructorAccessEnabler
import app.processing.elements.EnumCaster
import app.processing.elements.FieldAccessEnabler
import app.processing.elements.FinalMethodPredicate
import app.processing.elements.MethodAccessEnabler
import app.processing.elements.MethodSequenceProvider
import app.processing.elements.PackageVisibilityPredicate
import app.processing.elements.PrivateMethodPredicate
import app.processing.elements.ProcessingHelper
import app.processing.elements.StaticMethodPredicate
import descriptors.AnnotationDescriptor
import descriptors.ClassId
import java.lang.reflect.AccessibleObject
import java.lang.reflect.Proxy
import javax.lang.model.element.Element
import javax.lang.model.element.ElementKind
import javax.lang.model.element.ExecutableElement
import metadata.Variance
import model.Column
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import proto.Lookup
import proto.Schema
import strings.StringTable

class CodegenHelpersTest {

    @Test
    fun generatedAnnotationsAreKeyedByQualifiedNameInOrder() {
        assertEquals("moshi.generated", CodegenOptions.OPTION_GENERATED)
        // The test expects the processing-package Generated annotation to come before the older
        // javax.annotation one, in map key order.
        assertEquals(
            listOf("javax.annotation.processing.Generated", "javax.annotation.Generated"),
            CodegenOptions.INSTANCE.generatedAnnotations.keys.toList(),
        )
    }

    @Test
    fun emptyTypeParametersAndVisibilityFilter() {
        val none = TypeParameters.Holder.NONE
        assertTrue(none.asMap().isEmpty())
        // NONE has no entries, and any get must throw NoSuchElementException with exactly this
        // message.
        assertEquals("No type parameters!", assertThrows(NoSuchElementException::class.java) { none.get(0) }.message)

        // The public toString passes a predicate for any package. The private hidden method passes
        // only when the predicate's package is this test's package, codegen.
        val visible = PackageVisibilityPredicate("elsewhere")
        assertTrue(visible(Any::class.java.getMethod("toString")))
        val hidden = javaClass.getDeclaredMethod("hidden")
        assertFalse(visible(hidden))
        assertTrue(PackageVisibilityPredicate("codegen")(hidden))
    }

    @Test
    fun classProviderFactoryGivesNoSpec() {
        // A factory given a provider that returns null is expected to produce null rather than a
        // spec.
        assertNull(ClassProvider.Factory.create { null })
    }

    @Test
    fun accessEnablersAndModifierPredicatesOnHolder() {
        val holder = TypeParameters.Holder::class.java
        // isAccessible starts false even for these public members. Each enabler is built only for
        // its side effect of making its member accessible.
        val ctor = holder.getConstructor()
        val none = holder.getField("NONE")
        val getNone = holder.getMethod("getNone")
        val members = listOf<AccessibleObject>(ctor, none, getNone)
        @Suppress("DEPRECATION") assertTrue(members.none { it.isAccessible })
        ConstructorAccessEnabler(ctor)
        FieldAccessEnabler(none)
        MethodAccessEnabler(getNone)
        @Suppress("DEPRECATION") assertTrue(members.all { it.isAccessible })

        val create = ClassProvider.Factory::class.java.getMethod("create", ClassProvider::class.java)
        val methods = listOf(getNone, create, Any::class.java.getMethod("toString"), javaClass.getDeclaredMethod("hidden"))
        // Results follow the order getNone, create, Object.toString, hidden: getNone and hidden
        // count as final, only create as static, and only hidden as private.
        assertEquals(listOf(true, false, false, true), methods.map(FinalMethodPredicate))
        assertEquals(listOf(false, true, false, false), methods.map(StaticMethodPredicate))
        assertEquals(listOf(false, false, false, true), methods.map(PrivateMethodPredicate))
    }

    @Test
    fun reflectionHelpers() {
        // EnumCaster hands back the same enum instance and throws ClassCastException for any value
        // that is not an enum.
        assertSame(Thread.State.NEW, EnumCaster(Thread.State.NEW))
        assertThrows(ClassCastException::class.java) { EnumCaster("NEW") }

        // The sequence includes inherited public methods such as hashCode but not the private
        // hidden method.
        val names = MethodSequenceProvider(javaClass).map { it.name }.toSet()
        assertTrue("classProviderFactoryGivesNoSpec" in names && "hashCode" in names && "hidden" !in names)

        // Collector and copier append to the same list, each adding Runnable's FunctionalInterface
        // annotation once, so two entries result.
        val result = mutableListOf<AnnotationDescriptor>()
        AnnotationCollector(Runnable::class.java)(result)
        AnnotationCopier(Runnable::class.java)(result)
        assertEquals(listOf(FunctionalInterface::class.java, FunctionalInterface::class.java), result.map { it.annotation.annotationClass.java })

        // This reflector never finds a class. The fallback class comes back when the lookup is not
        // required or no ClassId is given; only a required lookup with a ClassId throws, naming
        // the id.
        val missing = object : ClassReflector() {
            override fun resolveClass(classId: ClassId): Class<*>? = null
        }
        assertSame(javaClass, ClassResolver(false, ClassId("x"), missing, javaClass)())
        assertSame(javaClass, ClassResolver(true, null, missing, javaClass)())
        assertEquals("No class found for: x.", assertThrows(IllegalStateException::class.java) { ClassResolver(true, ClassId("x"), missing, javaClass)() }.message)
    }

    @Test
    fun elementFiltersKeepTheirKindInOrder() {
        // All seven method filters must keep both method elements in input order and drop the
        // field, constructor and class elements; the constructor filter keeps only the
        // constructor.
        val method1 = element(ElementKind.METHOD)
        val ctor = element(ElementKind.CONSTRUCTOR)
        val method2 = element(ElementKind.METHOD)
        val all = listOf(method1, element(ElementKind.FIELD), ctor, element(ElementKind.CLASS), method2)
        listOf(
            ProcessingHelper.MethodsInFilter, ProcessingHelper.MethodsInSelector, ProcessingHelper.MethodsInExtractor,
            ProcessingHelper.MethodsInMapper, ProcessingHelper.MethodsInCollector, ProcessingHelper.MethodsInLookup,
            ProcessingHelper.MethodsInQuery,
        ).forEach { assertEquals(listOf(method1, method2), it(all)) }
        assertEquals(listOf(ctor), ProcessingHelper.ConstructorsInFunction(all))
    }

    @Test
    fun typeAliasWriterKeepsFlagsNameAndTypeParameters() {
        // resolveName returns a name's length and lookup its negated length, so each stored value
        // shows which function produced it. addColumn throws, so it must not be called.
        val context = object : ColumnSpec {
            override val strings = object : StringTable {}
            override fun resolveName(name: String) = name.length
            override fun lookup(name: String) = -name.length
            override fun addColumn(flags: Int, output: (Schema.ColumnSpec.Builder) -> Unit): Column = error("no bounds")
        }
        var seenName = 0
        // "Alias" has 5 characters, so both the builder name and the name seen by the callback are
        // 5, alongside flags 5.
        val writer = TypeAnnotationBuilder(context, 5, "Alias") { seenName = it.name }
        // "T" and "Ab" have lengths 1 and 2, so the lookups give -1 and -2. Flags 1 and 0 become
        // true and false, and INVARIANT is stored as INV.
        writer.visitTypeParameter(1, "T", 4, Variance.OUT)!!.create()
        writer.visitTypeParameter(0, "Ab", 7, Variance.INVARIANT)!!.create()
        writer.invoke()
        assertEquals(listOf(5, 5, 5), listOf(writer.builder.flags, writer.builder.name, seenName))
        assertEquals(
            listOf(listOf(-1, 4, true, Lookup.Table.Variance.OUT), listOf(-2, 7, false, Lookup.Table.Variance.INV)),
            writer.builder.typeParameters.map { listOf(it.name, it.slot, it.flag, it.direction) },
        )
    }

    @Test
    fun constructorWriterAddsValueParametersThenFlags() {
        val names = object : TableDef {
            override fun findColumn(name: String) = name.length
        }
        // The lambda copies flags 3 into rowIndex. addSection(2, "abc") gives one section with
        // flags 2 and a single ref, 3, the length of "abc".
        val update = DeferredUpdate(names, 3) { rowIndex = flags }
        update.addSection(2, "abc").execute()
        update.run()
        val parameter = update.builder.sections.single()
        assertEquals(listOf(2, listOf(3)), listOf(parameter.flags, parameter.refs))
        assertEquals(listOf(3, 3), listOf(update.builder.flags, update.builder.rowIndex))
    }

    /**
     * A proxy element whose getKind returns the given kind. equals and hashCode use identity, so
     * two proxies of the same kind stay distinct in list comparisons, and every other method
     * returns the kind's name.
     */
    private fun element(kind: ElementKind): Element =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ExecutableElement::class.java)) { proxy, m, args ->
            when (m.name) {
                "getKind" -> kind
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                else -> kind.name
            }
        } as Element

    /**
     * A private, final method used by the visibility, modifier and method-listing checks.
     */
    private fun hidden() = Unit
}
