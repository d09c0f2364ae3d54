/*
 * Checks that each field of R's nested classes is backed by a values.xml entry or a mipmap PNG,
 * then that each @type/name reference in AndroidManifest.xml is one of those R ids.
 */
package com.galnorio.vendors;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import org.junit.Test;

public class ResourcesTest
{
    @Test
    public void everyIdOfRIsShippedAndTheManifestNamesOnlyIds() throws Exception
    {
        Set<String> shipped = new HashSet<>();
        // Matches both <item type="string" name="a.b"> and <string name="a.b">, and either way
        // group 1 holds the type.
        Matcher entry = Pattern.compile("<(?:item type=\")?(\\w+)\"? name=\"([\\w.]+)\"")
            .matcher(Files.readString(Path.of("src/main/res/values/values.xml")));
        while (entry.find())
        {
            // Dots become underscores to match R field names, so app.title is stored as
            // string/app_title.
            shipped.add(entry.group(1) + "/" + entry.group(2).replace('.', '_'));
        }
        for (File icon : new File("src/main/res/mipmap").listFiles())
        {
            shipped.add("mipmap/" + icon.getName().replace(".png", ""));
        }
        Set<String> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses())
        {
            for (var field : type.getFields())
            {
                String id = type.getSimpleName() + "/" + field.getName();
                // The manifest check below reads this set, so it must run after this loop has
                // filled it.
                ids.add(id);
                assertTrue("missing " + id, shipped.contains(id));
            }
        }
        Matcher reference = Pattern.compile("@(\\w+/\\w+)")
            .matcher(Files.readString(Path.of("src/main/AndroidManifest.xml")));
        while (reference.find())
        {
            assertTrue("not in R: " + reference.group(1), ids.contains(reference.group(1)));
        }
    }
}
