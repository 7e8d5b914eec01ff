/*
 * Copies every class file from the jars listed after the output folder into that folder, renaming
 * the androidx lifecycle, arch core and annotation packages both inside each class and in its file
 * path. Each entry is read and passed through an ASM ClassRemapper that uses one shared name
 * mapping. It is then written under its renamed internal name.
 */
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Copies the classes of the jars named after the output folder into it, renaming the androidx
 * lifecycle, arch core and annotation packages back to the names the support library 28 uses.
 */
public class Remap {
    public static void main(String[] args) throws IOException {
        Remapper names = new Remapper() {
            @Override
            public String map(String name) {
                // Each pattern is anchored at the start, so a name is renamed at most once and all
                // other names pass through unchanged.
                return name.replaceFirst("^androidx/lifecycle/", "android/arch/lifecycle/")
                        .replaceFirst("^androidx/arch/core/", "android/arch/core/")
                        .replaceFirst("^androidx/annotation/", "android/support/annotation/");
            }
        };
        Path out = Paths.get(args[0]);
        for (int i = 1; i < args.length; i++) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[i]))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    String name = entry.getName();
                    if (!name.endsWith(".class") || name.startsWith("META-INF/") || name.endsWith("module-info.class")) {
                        continue;
                    }
                    ClassWriter writer = new ClassWriter(0);
                    // readAllBytes on a ZipInputStream reads only the current entry, so each class
                    // is parsed on its own.
                    new ClassReader(in.readAllBytes()).accept(new ClassRemapper(writer, names), 0);
                    // Drops the six-character ".class" suffix before mapping, so
                    // androidx/lifecycle/Foo.class is written as android/arch/lifecycle/Foo.class;
                    // if a later jar holds the same class, it overwrites the earlier file.
                    Path file = out.resolve(names.map(name.substring(0, name.length() - 6)) + ".class");
                    Files.createDirectories(file.getParent());
                    Files.write(file, writer.toByteArray());
                }
            }
        }
    }
}
