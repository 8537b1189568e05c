// The build's Android step, run by exec-maven-plugin in generate-sources (no Maven plugin does it):
// unpacks the AARs that copy-dependencies left in target/aar, puts their classes in target/classes,
// links src/main/res with the libraries' resources through Debian's aapt into target/resources.ap_
// (the APK that Robolectric reads), checks that the table gives every resource of the committed
// R.java exactly the id it names, and writes the libraries' R classes from the final ids.
// Arguments: project dir, target dir, android-all jar, framework-res.apk.

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * main's steps run in order and pass files through target/android. The ids pinned in step 4 go
 * into the aapt link of step 5, whose R.txt becomes the table that steps 6 and 7 read. A failing
 * aapt call or any id that differs from R.java stops the build with an IllegalStateException.
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]);
        Path target = Paths.get(args[1]);
        Path androidAll = Paths.get(args[2]);
        Path frameworkRes = Paths.get(args[3]);
        Path classes = target.resolve("classes");
        Path work = target.resolve("android");
        // The work tree is cleared on each run, so unpacked AARs and rewritten XML from an earlier
        // run are not linked again. target/classes is kept.
        deleteTree(work);
        Files.createDirectories(classes);

        // 1. Unpack each AAR; its classes (and libs/*.jar) go to target/classes.
        List<Path> libs = new ArrayList<>();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aar"))) {
            // Sorted so the AARs always unpack in the same order. When two jars hold the same
            // path, the one unpacked later overwrites the earlier copy (REPLACE_EXISTING).
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : aars) {
            Path dir = work.resolve("aars").resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, dir, name -> true);
            List<Path> jars = new ArrayList<>();
            if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
            if (Files.isDirectory(dir.resolve("libs"))) {
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
            }
            // Each jar's manifest is skipped, since they would all land on the same path in the
            // one classes directory.
            for (Path jar : jars) unzip(jar, classes, name -> !name.startsWith("META-INF/MANIFEST"));
            libs.add(dir);
        }

        // 2. Rewrite the libraries' aapt2-only syntax for aapt 1.
        Map<String, String> macros = new HashMap<>();
        // Macros are collected from every library before any file is rewritten, because fixXml
        // inlines references from one shared map. When a name is defined twice, the definition
        // read last wins.
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path lib : libs) {
            for (Path f : xmlFiles(lib.resolve("res"))) {
                Matcher m = macro.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        List<Path> resDirs = new ArrayList<>();
        for (Path lib : libs) {
            Path res = lib.resolve("res");
            if (!Files.isDirectory(res)) continue;
            for (Path f : xmlFiles(res)) {
                String text = read(f);
                String fixed = fixXml(text, macros);
                // A file is written back only when the rewrite changed it.
                if (!fixed.equals(text)) write(f, fixed);
            }
            // Declare every id of the library up front: its layouts refer forward to ids.
            Path rTxt = lib.resolve("R.txt");
            if (Files.exists(rTxt)) {
                StringBuilder ids = new StringBuilder("<resources>\n");
                for (String line : Files.readAllLines(rTxt)) {
                    // R.txt lines read "int id name value". Only lines with at least three fields
                    // whose first two fields are int and id add an <item type="id">.
                    String[] p = line.split(" ");
                    if (p.length >= 3 && p[0].equals("int") && p[1].equals("id")) {
                        ids.append("<item type=\"id\" name=\"").append(p[2]).append("\"/>\n");
                    }
                }
                // Placed in the library's values folder, so aapt declares the ids before any
                // layout refers to them.
                write(res.resolve("values/aapt1_ids.xml"), ids.append("</resources>\n").toString());
            }
            resDirs.add(res);
        }

        // 3. A small include package with the android attrs and colors newer than framework-res.
        Path extras = buildExtras(work.resolve("extras"), androidAll, frameworkRes);

        // 4. Pin the committed R.java ids with <public>, for resources that exist.
        Map<String, Map<String, Integer>> committed = readCommittedR(
                base.resolve("src/main/java/br/skins/petpalmeupet/R.java"));
        Path appRes = base.resolve("src/main/res");
        Map<String, Set<String>> existing = appResources(appRes);
        StringBuilder pub = new StringBuilder("<resources>\n");
        // Every committed id is declared, including ids the app's res never defines, so each one
        // exists in the table and can be pinned.
        for (String id : committed.getOrDefault("id", Map.of()).keySet()) {
            pub.append("<item type=\"id\" name=\"").append(id).append("\"/>\n");
        }
        // Adding the committed ids to the known names lets resourceName find them, so they are
        // pinned and checked like other resources.
        existing.computeIfAbsent("id", k -> new HashSet<>()).addAll(committed.getOrDefault("id", Map.of()).keySet());
        List<String[]> pinned = new ArrayList<>();
        for (Map.Entry<String, Map<String, Integer>> type : committed.entrySet()) {
            for (Map.Entry<String, Integer> e : type.getValue().entrySet()) {
                // Maps the field name back to the resource name, so a field Theme_App matches the
                // style Theme.App. Committed fields with no matching resource are neither pinned
                // nor checked.
                String name = resourceName(existing.getOrDefault(type.getKey(), Set.of()), e.getKey());
                if (name == null) continue;
                pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n",
                        type.getKey(), name, e.getValue()));
                pinned.add(new String[] {type.getKey(), e.getKey()});
            }
        }
        Path publicRes = work.resolve("public-res");
        write(publicRes.resolve("values/public.xml"), pub.append("</resources>\n").toString());

        // 5. aapt links everything into the APK Robolectric reads.
        Path symbols = work.resolve("symbols");
        Path javaOut = work.resolve("aapt-java");
        Files.createDirectories(symbols);
        Files.createDirectories(javaOut);
        Files.createDirectories(target.resolve("assets"));
        // aapt takes the earliest -S folder first when two define the same resource, so the pins
        // come first and the app's resources override the libraries'. --auto-add-overlay lets
        // later folders add new resources, and -m lays out the -J output in package folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-S", publicRes.toString(), "-S", appRes.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // Both -I packages supply the android: resources the link refers to: extras with attrs and
        // colors newer than framework-res, and framework-res itself.
        cmd.addAll(List.of("-I", extras.toString(), "-I", frameworkRes.toString(),
                "-J", javaOut.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        run(cmd);

        // 6. Every committed id of an existing resource must be the table's id.
        Map<String, String> table = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            // Splitting into at most four fields keeps a styleable array's whole body, such as "{
            // 0x7f030001, 0x7f030002 }", in p[3]. The table key is "type name".
            String[] p = line.split(" ", 4);
            if (p.length == 4) table.put(p[1] + " " + p[2], p[3]);
        }
        List<String> wrong = new ArrayList<>();
        for (String[] p : pinned) {
            int want = committed.get(p[0]).get(p[1]);
            String got = table.get(p[0] + " " + p[1]);
            // A pinned resource missing from the table counts as wrong, just as a different id
            // does. All mismatches are gathered first and reported in one exception.
            if (got == null || Integer.decode(got) != want) {
                wrong.add(String.format("R.%s.%s: R.java 0x%08x, table %s", p[0], p[1], want, got));
            }
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differ from R.java:\n" + String.join("\n", wrong));

        // 7. Each library package's R class, with the names of its R.txt and the final ids.
        Map<String, TreeMap<String, TreeMap<String, String>>> packages = new TreeMap<>();
        Pattern pkg = Pattern.compile("package=\"([^\"]+)\"");
        for (Path lib : libs) {
            Path rTxt = lib.resolve("R.txt");
            if (!Files.exists(rTxt)) continue;
            Matcher m = pkg.matcher(read(lib.resolve("AndroidManifest.xml")));
            // The app's own package is skipped: its R.java is committed rather than generated. A
            // library with no package attribute is skipped as well.
            if (!m.find() || m.group(1).equals("br.skins.petpalmeupet")) continue;
            TreeMap<String, TreeMap<String, String>> types =
                    packages.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String value = table.get(p[1] + " " + p[2]);
                // Names from a library's R.txt that are absent from the final table get no field.
                if (value == null) continue;
                // An int[] value is copied as it stands, so "{ 0x7f030001, 0x7f030002 }" becomes
                // the field's array initializer.
                String decl = p[0].equals("int[]") ? "int[] " + p[2] + " = " + value : "int " + p[2] + " = " + value;
                types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
            }
        }
        Path rOut = target.resolve("generated-sources/r");
        // Regenerated from scratch, so R classes of libraries no longer present do not remain.
        deleteTree(rOut);
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : packages.entrySet()) {
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> type : e.getValue().entrySet()) {
                java.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String decl : type.getValue().values()) {
                    java.append("    public static final ").append(decl).append(";\n");
                }
                java.append("  }\n");
            }
            // Because packages, types and fields are all TreeMaps, every run writes the same files
            // in the same order.
            write(rOut.resolve(e.getKey().replace('.', '/') + "/R.java"), java.append("}\n").toString());
        }
    }

    static String fixXml(String text, Map<String, String> macros) {
        // Macro definitions are removed everywhere, since all of them were already gathered into
        // macros.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        if (text.contains("@macro/")) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.get(m.group(1))));
            text = m.appendTail(sb).toString();
        }
        text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // Only dimens whose value ends in %: <dimen name="x">50%</dimen> becomes <item
        // type="dimen" name="x">50%</item>.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" name=\"$1\">$2</item>");
        Matcher a = Pattern.compile("<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*>").matcher(text);
        StringBuilder sb = new StringBuilder();
        while (a.find()) a.appendReplacement(sb, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
        return a.appendTail(sb).toString();
    }

    /** Declares the public attr and color fields of android-all's android.R that framework-res lacks. */
    static Path buildExtras(Path dir, Path androidAll, Path frameworkRes) throws Exception {
        Set<String> known = new HashSet<>();
        Pattern spec = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/(\\S+):");
        // Each framework resource appears in the dump as "spec resource 0x... android:type/name:"
        // and is recorded as "type/name".
        for (String line : output(List.of("aapt", "dump", "resources", frameworkRes.toString())).split("\n")) {
            Matcher m = spec.matcher(line);
            if (m.find()) known.add(m.group(1) + "/" + m.group(2));
        }
        StringBuilder values = new StringBuilder("<resources>\n");
        StringBuilder pub = new StringBuilder("<resources>\n");
        // With a null parent, android-all's android.R is loaded on its own, not from this tool's
        // classpath.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {androidAll.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "color")) {
                // The second byte of an id is its type. Given 0x0101000e, (id >> 16) & 0xff is
                // 0x01, an attr. Fields whose type byte is not the expected one are skipped.
                int typeByte = type.equals("attr") ? 0x01 : 0x06;
                for (java.lang.reflect.Field f : loader.loadClass("android.R$" + type).getFields()) {
                    int id = f.getInt(null);
                    if (known.contains(type + "/" + f.getName()) || ((id >> 16) & 0xff) != typeByte) continue;
                    values.append(type.equals("attr")
                            ? "<attr name=\"" + f.getName() + "\"/>\n"
                            : "<color name=\"" + f.getName() + "\">#ff000000</color>\n");
                    // Each added name is pinned to android-all's id, so references to it link to
                    // the id the runtime's android.R holds.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, f.getName(), id));
                }
            }
        }
        write(dir.resolve("res/values/values.xml"), values.append("</resources>\n").toString());
        write(dir.resolve("res/values/public.xml"), pub.append("</resources>\n").toString());
        write(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path apk = dir.resolve("extras.apk");
        // -x gives this package the framework's package id instead of an application one, matching
        // the ids pinned in public.xml.
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** type -> field name -> id, from the committed R.java. */
    static Map<String, Map<String, Integer>> readCommittedR(Path r) throws IOException {
        Map<String, Map<String, Integer>> out = new LinkedHashMap<>();
        String type = null;
        Pattern cls = Pattern.compile("public static final class (\\w+)");
        Pattern field = Pattern.compile("public static final int (\\w+) = (0x[0-9a-fA-F]+);");
        for (String line : Files.readAllLines(r)) {
            Matcher c = cls.matcher(line);
            Matcher f = field.matcher(line);
            // A class line switches the current type. Field lines are filed under the type most
            // recently seen, and only hexadecimal values match.
            if (c.find()) type = c.group(1);
            else if (f.find()) out.computeIfAbsent(type, k -> new LinkedHashMap<>()).put(f.group(1), Integer.decode(f.group(2)));
        }
        return out;
    }

    /** type -> resource names defined in the app's res folder. */
    static Map<String, Set<String>> appResources(Path res) throws IOException {
        Map<String, Set<String>> out = new HashMap<>();
        Pattern value = Pattern.compile("<(string|color|dimen|style|string-array|integer-array|array|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        try (Stream<Path> dirs = Files.list(res)) {
            for (Path dir : dirs.collect(Collectors.toList())) {
                // A qualifier is cut from the folder name, so both layout-land and values-v21
                // become their base types, layout and values.
                String type = dir.getFileName().toString().split("-")[0];
                try (Stream<Path> files = Files.list(dir)) {
                    for (Path f : files.collect(Collectors.toList())) {
                        String file = f.getFileName().toString();
                        if (!type.equals("values")) {
                            // A file resource's name is the file name up to its first dot:
                            // ic_pet.9.png gives ic_pet.
                            out.computeIfAbsent(type, k -> new HashSet<>()).add(file.substring(0, file.indexOf('.')));
                            continue;
                        }
                        Matcher m = value.matcher(read(f));
                        while (m.find()) {
                            String t = m.group(1);
                            // string-array, integer-array and array are all counted as array.
                            if (t.endsWith("array")) t = "array";
                            if (t.equals("item")) {
                                // An <item> counts under its type attribute; an item without one,
                                // such as a style's items, is skipped.
                                Matcher it = Pattern.compile("type=\"(\\w+)\"").matcher(m.group());
                                if (!it.find()) continue;
                                t = it.group(1);
                            }
                            out.computeIfAbsent(t, k -> new HashSet<>()).add(m.group(2));
                        }
                    }
                }
            }
        }
        return out;
    }

    /** The resource name behind an R field name (styles have dots where fields have '_'). */
    static String resourceName(Set<String> names, String field) {
        // The first name that matches wins. When no name matches, the result is null, and main
        // then skips the field.
        for (String n : names) if (n.replace('.', '_').equals(field)) return n;
        return null;
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path dir, java.util.function.Predicate<String> keep) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !keep.test(e.getName())) continue;
                Path out = dir.resolve(e.getName()).normalize();
                // Entries whose normalized path leads outside dir, such as "../x", are skipped.
                if (!out.startsWith(dir)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1));
    }

    static String output(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Output is read fully before waitFor, so a full pipe cannot stall aapt while this waits.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd.get(0) + " " + cmd.get(1));
        return out;
    }

    static String read(Path p) throws IOException {
        return new String(Files.readAllBytes(p), StandardCharsets.UTF_8);
    }

    static void write(Path p, String text) throws IOException {
        Files.createDirectories(p.getParent());
        Files.write(p, text.getBytes(StandardCharsets.UTF_8));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
