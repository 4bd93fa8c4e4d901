/*
 * Turns the Android libraries in target/aar into classes, aapt-processed resources and R classes
 * that a plain JDK build and Robolectric tests can use. main runs the steps in a fixed order: it
 * reads the framework's attribute names through aapt, unpacks each AAR, gathers macro definitions
 * from library resources, rewrites those resources, and runs aapt package over the app and library
 * res folders. It then maps names to ids from aapt's R.txt, writes an R class for each library
 * package with those ids, compiles them into target/classes and writes the test configuration.
 * target/android is rebuilt from scratch on every run.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;

/**
 * The Android step of the Maven build (generate-sources), JDK only:
 * unpacks the AARs that maven-dependency-plugin copied into target/aar/{main,test}
 * (classes.jar and libs/*.jar into target/classes or target/test-classes), copies their
 * res/ folders in a form Debian's aapt 1 accepts, runs aapt against framework-res.apk,
 * compiles an R class for each AAR package with the ids aapt gave, and writes the
 * configuration Robolectric reads from the test classpath.
 *
 * Usage: java tools/PrepareAndroid.java PROJECT_DIR FRAMEWORK_RES_APK
 */
public class PrepareAndroid {
    /**
     * Finds a -vNN qualifier that ends the folder name or is followed by another qualifier, e.g.
     * "values-v31" gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");
    /**
     * Takes the leading whitespace along, so removing an android: attribute leaves no gap in the
     * tag.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("\\s+android:([A-Za-z_]+)=\"[^\"]*\"");
    /**
     * Matches a style item for an android: attribute, either self-closing or with a body that may
     * span lines.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile(
            "<item\\s+name=\"android:([A-Za-z_]+)\"\\s*(/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
    /**
     * Matches an android: attr inside one styleable block, in either its self-closing or its
     * bodied form.
     */
    static final Pattern STYLEABLE_ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*?\\bname=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)", Pattern.DOTALL);
    /**
     * Group 1 is the macro name and group 2 its body, which is trimmed before use.
     */
    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    /**
     * Matches a dimen whose value ends in a percent sign, e.g. <dimen name="x">50%</dimen>.
     */
    static final Pattern PERCENT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");

    public static void main(String[] args) throws Exception {
        Path project = Paths.get(args[0]).toAbsolutePath();
        Path framework = Paths.get(args[1]);
        Path target = project.resolve("target");
        Path work = target.resolve("android");
        // Stale output from AARs that have since been removed would otherwise still be passed to
        // aapt.
        deleteTree(work);
        Files.createDirectories(work.resolve("res"));

        Set<String> frameworkAttrs = frameworkAttrs(framework);
        // Sorted by package; if two AARs declare the same package, the later one in sorted order
        // wins.
        Map<String, Path> libRTxt = new TreeMap<>();
        List<Path> resDirs = new ArrayList<>();
        Path appRes = project.resolve("src/main/res");
        // The app's res folder goes first, so it is the first -S folder aapt receives.
        if (Files.isDirectory(appRes)) resDirs.add(appRes);

        for (Path aar : list(target.resolve("aar/main"))) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path libDir = work.resolve("res").resolve(name);
            String pkg = unpackAar(aar, target.resolve("classes"), libDir);
            // Only AARs with both a manifest package and an R.txt get an R class.
            if (pkg != null && Files.exists(libDir.resolve("R.txt"))) libRTxt.put(pkg, libDir.resolve("R.txt"));
            if (Files.isDirectory(libDir.resolve("res"))) resDirs.add(libDir.resolve("res"));
        }
        // Test AARs get a null libDir, so only their jars are unpacked, into test-classes.
        for (Path aar : list(target.resolve("aar/test"))) {
            unpackAar(aar, target.resolve("test-classes"), null);
        }

        // All macros are gathered before any rewriting, because a library can use a macro that
        // another library defines; a repeated name keeps the last body found.
        Map<String, String> macros = new HashMap<>();
        for (Path dir : resDirs) {
            // The app's own resources are never scanned or rewritten.
            if (dir.equals(appRes)) continue;
            for (Path f : xmlFiles(dir)) {
                Matcher m = MACRO.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : resDirs) {
            if (!dir.equals(appRes)) fixResources(dir, frameworkAttrs, macros);
        }

        // -m lays out gen by package, --auto-add-overlay lets later -S folders add new resources,
        // and --output-text-symbols writes R.txt into work.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", project.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-F", work.resolve("resources.ap_").toString(),
                "-J", work.resolve("gen").toString(), "--output-text-symbols", work.toString()));
        for (Path dir : resDirs) {
            cmd.add("-S");
            cmd.add(dir.toString());
        }
        Path assets = project.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        Files.createDirectories(work.resolve("gen"));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // inheritIO shows aapt's messages in the build log; a non-zero exit stops the build.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new HashMap<>();
        // A line such as "int attr foo 0x7f010000" becomes key "attr/foo" and value "int
        // 0x7f010000"; the split limit of 4 keeps an int[] value like "{ 0x1, 0x2 }" in one piece.
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
        }
        List<File> sources;
        try (Stream<Path> s = Files.walk(work.resolve("gen"))) {
            sources = s.filter(p -> p.toString().endsWith(".java")).map(Path::toFile).collect(Collectors.toList());
        }
        String appPkg = manifestPackage(read(project.resolve("src/main/AndroidManifest.xml")));
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            // aapt already generated the R class for the app's own package, so a library that
            // shares it is skipped.
            if (lib.getKey().equals(appPkg)) continue;
            sources.add(writeLibraryR(lib.getKey(), lib.getValue(), ids, work.resolve("gen")).toFile());
        }
        int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, Stream.concat(
                Stream.of("-nowarn", "-d", target.resolve("classes").toString()),
                sources.stream().map(File::getPath)).toArray(String[]::new));
        if (rc != 0) throw new IllegalStateException("javac of R classes failed");

        // Robolectric reads this file from the test classpath.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + work.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPkg + "\n");
    }

    /** Unpacks classes.jar and libs/*.jar into classes; res/ and R.txt into libDir. Returns the AAR's package. */
    static String unpackAar(Path aar, Path classes, Path libDir) throws IOException {
        // Stays null when the AAR has no AndroidManifest.xml.
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                            // Entries whose names contain ".." are not extracted.
                            if (c.isDirectory() || c.getName().contains("..")) continue;
                            Path out = classes.resolve(c.getName());
                            Files.createDirectories(out.getParent());
                            // Copies only the bytes of the current jar entry, replacing any file
                            // an earlier jar wrote to the same path.
                            Files.copy(jar, out, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                } else if (n.equals("AndroidManifest.xml")) {
                    pkg = manifestPackage(new String(zip.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
                } else if (libDir != null && (n.equals("R.txt") || (n.startsWith("res/") && !skipped(n)))) {
                    Path out = libDir.resolve(n);
                    Files.createDirectories(out.getParent());
                    Files.copy(zip.getInputStream(e), out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        return pkg;
    }

    /** framework-res.apk is API 29: resource folders for API 30 and above are left out. */
    static boolean skipped(String entry) {
        // For "res/values-v31/values.xml" the folder part yields 31, so the entry is skipped;
        // "res/values/x.xml" is kept, and paths with fewer than three parts, such as "R.txt", are
        // never skipped.
        String[] parts = entry.split("/");
        if (parts.length < 3) return false;
        Matcher m = VERSION.matcher(parts[1]);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    /** Rewrites a library's resources into what aapt 1 accepts against the API 29 framework. */
    static void fixResources(Path res, Set<String> known, Map<String, String> macros) throws IOException {
        for (Path f : xmlFiles(res)) {
            // before is kept so that files which needed no change are not rewritten.
            String text = read(f), before = text;
            for (Map.Entry<String, String> m : macros.entrySet()) {
                // Inlines a macro reference used as element text, i.e. followed by "<", or as a
                // whole quoted attribute value.
                text = text.replace("@macro/" + m.getKey() + "<", m.getValue() + "<")
                        .replace("\"@macro/" + m.getKey() + "\"", "\"" + m.getValue() + "\"");
            }
            // Folders whose names start with "values" hold definitions; every other folder is
            // handled as plain XML whose android: attributes are filtered.
            if (f.getParent().getFileName().toString().startsWith("values")) {
                text = MACRO.matcher(text).replaceAll("");
                // Turns <id name=...> into an equivalent id item.
                text = text.replaceAll("<id\\s+name=", "<item type=\"id\" name=").replace("</id>", "</item>");
                // Turns a percent dimen into a fraction item.
                text = PERCENT_DIMEN.matcher(text).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
                // Drops style items for android: attributes that the framework does not know.
                text = replaceAll(ANDROID_ITEM, text, m -> known.contains(m.group(1)) ? m.group() : "");
                text = replaceAll(STYLEABLE, text, s -> {
                    // Collects the attr names the styleable already declares itself, so that a
                    // converted framework attribute cannot be declared twice.
                    Set<String> seen = new HashSet<>();
                    Matcher own = Pattern.compile("<attr\\b[^>]*?\\bname=\"(\\w+)\"").matcher(s.group());
                    while (own.find()) seen.add(own.group(1));
                    return replaceAll(STYLEABLE_ANDROID_ATTR, s.group(), a -> {
                        // A known framework attr is reduced to a bare reference, with no format or
                        // body.
                        if (known.contains(a.group(1))) return "<attr name=\"android:" + a.group(1) + "\"/>";
                        // A framework attribute newer than API 29 becomes the library's private one.
                        return seen.add(a.group(1)) ? "<attr name=\"" + a.group(1) + "\"/>" : "";
                    });
                });
            } else {
                // In layouts, "@id/" becomes "@+id/" so that aapt creates ids that are not defined
                // anywhere else.
                if (f.getParent().getFileName().toString().startsWith("layout")) text = text.replace("\"@id/", "\"@+id/");
                // Outside values folders, android: attributes the framework does not know are
                // removed.
                text = replaceAll(ANDROID_ATTR, text, m -> known.contains(m.group(1)) ? m.group() : "");
            }
            if (!text.equals(before)) Files.writeString(f, text);
        }
    }

    /**
     * Writes R.java for one library package, using the library's own R.txt names with the ids aapt
     * assigned in the merged build.
     */
    static Path writeLibraryR(String pkg, Path rTxt, Map<String, String> ids, Path gen) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length < 4) continue;
            String value = ids.get(p[1] + "/" + p[2]);
            // A styleable entry like "X_android_foo" may exist only as "X_foo" after fixResources
            // turned the attribute into a private one.
            if (value == null) value = ids.get(p[1] + "/" + p[2].replace("_android_", "_"));
            // Falls back to the library's own value when no id is found or the type differs, for
            // example int against int[].
            if (value == null || !value.startsWith(p[0] + " ")) value = p[0] + " " + p[3];
            String v = value.substring(p[0].length() + 1);
            // An int[] value "{ 0x1, 0x2 }" is written as "new int[] { 0x1, 0x2 }"; fields are
            // grouped into nested classes by resource type.
            types.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static ").append(p[0]).append(' ').append(p[2]).append(" = ")
                    .append(p[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
        }
        StringBuilder src = new StringBuilder("package " + pkg + ";\npublic final class R {\n");
        types.forEach((t, body) -> src.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        src.append("}\n");
        Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.writeString(out, src);
        return out;
    }

    /**
     * Reads the attribute names from aapt's resource dump of the framework, keeping only spec
     * lines that carry that exact flags value.
     */
    static Set<String> frameworkAttrs(Path framework) throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).start();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+): flags=0x40000000")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) names.add(m.group(1));
        p.waitFor();
        return names;
    }

    /**
     * Returns the first package="..." value, or null if there is none.
     */
    static String manifestPackage(String manifest) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : null;
    }

    static String replaceAll(Pattern p, String text, java.util.function.Function<MatchResult, String> f) {
        // quoteReplacement makes $ and \ in the produced text literal rather than group
        // references.
        return p.matcher(text).replaceAll(m -> Matcher.quoteReplacement(f.apply(m)));
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
    }

    static List<Path> list(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted, so AARs are processed in a stable order between runs.
            return s.sorted().collect(Collectors.toList());
        }
    }

    static String read(Path f) throws IOException {
        return Files.readString(f, StandardCharsets.UTF_8);
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before the folders that hold them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
