/*
 * Checks that the ids compiled into the app's R and the banner SDK's R match the resource table
 * Robolectric builds at run time. appDefined walks src/main/res, relative to the working
 * directory, and collects "type/name" keys with regexes. The test then reflects over each nested
 * class of both R classes and compares only fields whose key is in that set. It looks each one up
 * by name under the app package, asserts the two ids are equal, and requires that more than 100
 * were compared.
 */
package com.sollemex.bestprice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The committed R classes are the app's R: every resource that src/main/res defines must sit at their ids. */
@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {

    /** "type/name" of each resource that src/main/res defines: files, values (public.xml aside), layouts' @+id. */
    private fun appDefined(): Set<String> {
        val defined = HashSet<String>()
        // Recursive walk, so every file at any depth counts; only files named public.xml are
        // passed over.
        File("src/main/res").walk().filter { it.isFile && it.name != "public.xml" }.forEach { file ->
            val dir = file.parentFile.name.substringBefore('-')
            // Qualifiers are cut off at the first dash, so values-th and drawable-hdpi count as
            // values and drawable.
            if (dir == "values") {
                // Each opening tag is read with its attributes; a self-closing tag keeps its slash
                // in group 2, which the name regex ignores.
                Regex("""<(\w+)([^>]*)>""").findAll(file.readText()).forEach {
                    // <item type="dimen" name="x"> gives dimen/x; any other tag uses its own name
                    // as the type. A style's <item name=...> has no type, so it is dropped.
                    val type = if (it.groupValues[1] == "item") Regex("""type="(\w+)"""").find(it.groupValues[2])?.groupValues?.get(1)
                    else it.groupValues[1]
                    val name = Regex("""name="([^"]+)"""").find(it.groupValues[2])?.groupValues?.get(1)
                    // Tags with no name attribute, such as <resources>, add nothing.
                    if (type != null && name != null) defined += "$type/$name"
                }
            } else {
                // A non-values file counts under its folder type by base name:
                // layout/activity_main.xml gives layout/activity_main.
                defined += "$dir/${file.nameWithoutExtension}"
                // Ids declared inline with @+id in XML files are added too; repeats collapse in
                // the set.
                if (file.extension == "xml") Regex("""@\+id/(\w+)""").findAll(file.readText()).forEach { defined += "id/${it.groupValues[1]}" }
            }
        }
        return defined
    }

    @Test
    fun resourceTableGivesTheCommittedIds() {
        val resources = RuntimeEnvironment.getApplication().resources
        val defined = appDefined()
        var checked = 0
        for (r in listOf(R::class.java, com.sollemex.bannersdk.R::class.java)) {
            for (type in r.declaredClasses) {
                // styleable holds attribute arrays and indices rather than resource ids, so the
                // whole class is skipped.
                if (type.simpleName == "styleable") continue
                for (field in type.declaredFields) {
                    if (field.type != Int::class.javaPrimitiveType) continue
                    // Style fields hold underscores where the resource has dots, so Theme_App is
                    // looked up as Theme.App.
                    val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                    // Entries that come only from libraries are skipped; only resources defined
                    // here are compared.
                    if ("${type.simpleName}/$name" !in defined) continue
                    // Every name is resolved under the app package, including fields of the banner
                    // SDK's R.
                    val id = resources.getIdentifier(name, type.simpleName, "com.sollemex.bestprice")
                    assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
                    checked++
                }
            }
        }
        // Fails the run if the walk found almost nothing, as with a wrong working directory, which
        // would otherwise let zero comparisons pass.
        assertTrue(checked > 100)
    }
}
