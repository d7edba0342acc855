// Prepares an Android app for a plain-JVM Maven build (no Android Gradle Plugin, no SDK):
//   1. unpacks every AAR that maven-dependency-plugin copied into aarDir:
//        classes.jar and libs/*.jar  -> classesDir (target/classes: so javac, kotlinc and surefire see them)
//        res/, AndroidManifest.xml   -> unpackDir/<aar name>/
//   2. runs aapt v1 once: R.java for the app package (final ids), the resource APK (resources.ap_) that
//      Robolectric loads, and R.txt (the symbol table);
//   3. writes the R classes of the AARs' own packages from their R.txt (non-final, values of the app's table);
//   4. writes the R classes of the app's other packages (the code's modules each import an R of their own):
//      final ids, only the symbols that the sources in srcDirs read through that R.
// Run by the JDK's source launcher (java AndroidPrep.java key=value ...); needs nothing but a JDK 11+.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
    /**
     * Every argument must be key=value: one with no '=' makes substring(0, -1) throw before
     * anything is written.
     */
    public static void main(String[] args) throws Exception {
        Map<String, String> o = new HashMap<>();
        // Splits at the first '=', so a value may hold more ('srcDirs=a=b' gives srcDirs "a=b"); a
        // repeated key keeps its last value.
        for (String a : args) { int i = a.indexOf('='); o.put(a.substring(0, i), a.substring(i + 1)); }
        // aarDir through libRDir and frameworkRes are required: a missing key passes null to
        // Paths.get, which throws NullPointerException. Only aapt (found on PATH) and srcDirs have
        // defaults.
        Path aarDir = Paths.get(o.get("aarDir")), unpackDir = Paths.get(o.get("unpackDir"));
        Path classesDir = Paths.get(o.get("classesDir"));
        Path manifest = Paths.get(o.get("manifest")), res = Paths.get(o.get("res"));
        Path assets = Paths.get(o.get("assets")), apk = Paths.get(o.get("resourceApk"));
        Path rDir = Paths.get(o.get("rDir")), libRDir = Paths.get(o.get("libRDir"));
        String aapt = o.getOrDefault("aapt", "aapt"), framework = o.get("frameworkRes");
        // Exits with 2, the same code run() uses when aapt cannot start, so a missing tool is
        // reported the same way whichever part is missing.
        if (!Files.isRegularFile(Paths.get(framework))) {
            System.err.println("[android-prep] " + framework + " not found: apt-get install -y aapt android-framework-res");
            System.exit(2);
        }
        // Optional: when it is empty, no module R classes are written.
        String srcDirs = o.getOrDefault("srcDirs", "").trim();

        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorted so that the -S order, and so which AAR's resource wins an overlay, does not
            // depend on the directory listing.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Files.createDirectories(classesDir);
        List<String> resDirs = new ArrayList<>();
        // A TreeMap keeps the R classes and the log line in package order.
        Map<String, Path> libRTxt = new TreeMap<>();   // AAR package -> its R.txt
        // A plain text match, not an XML parse: the first package="..." in the file is taken.
        Pattern pkg = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"");
        for (Path aar : aars) {
            // The unpack directory is named after the file: "foo.aar" unpacks into unpackDir/foo.
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path out = unpackDir.resolve(name);
            Path stamp = out.resolve(".unpacked");
            // The AAR is unpacked again only when the stamp is missing or strictly older than it.
            // The stamp is written last, so an interrupted unpack has none and is redone. Classes
            // reach classesDir only on this path, so cleaning classesDir while the stamps remain
            // leaves the AAR classes out: clean both together.
            if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                // Starts from an empty directory, so files a newer AAR no longer has do not
                // linger.
                deleteTree(out);
                Files.createDirectories(out);
                try (ZipFile z = new ZipFile(aar.toFile())) {
                    for (ZipEntry e : Collections.list(z.entries())) {
                        String n = e.getName();
                        if (e.isDirectory()) continue;
                        if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                            try (InputStream in = z.getInputStream(e)) { unzipClasses(in, classesDir); }
                        } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                            // An entry whose path would leave out, such as "res/../../x", stops
                            // the whole run.
                            Path t = out.resolve(n).normalize();
                            if (!t.startsWith(out)) throw new IOException("bad entry " + n);
                            Files.createDirectories(t.getParent());
                            try (InputStream in = z.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
                            // Only values files get the aapt v1 rewrites; layouts, drawables and
                            // the manifest get only the @id rewrite.
                            if (n.matches("res/values[^/]*/[^/]+\\.xml")) fixValuesForAaptV1(t);
                            else if (n.endsWith(".xml")) fixForwardIdRefs(t);
                        }
                    }
                }
                // An empty file: only its modification time counts.
                Files.write(stamp, new byte[0]);
            }
            Path r = out.resolve("res");
            // An AAR with no res/, or an empty one, adds no -S.
            if (Files.isDirectory(r)) try (Stream<Path> s = Files.list(r)) { if (s.findAny().isPresent()) resDirs.add(r.toString()); }
            Path m = out.resolve("AndroidManifest.xml"), rTxt = out.resolve("R.txt");
            // like the Android Gradle Plugin: an AAR whose R.txt is empty has no R class
            if (Files.exists(m) && Files.exists(rTxt) && Files.size(rTxt) > 0) {
                Matcher mm = pkg.matcher(new String(Files.readAllBytes(m), "UTF-8"));
                // A manifest with no package= gives that AAR no R class.
                if (mm.find()) libRTxt.put(mm.group(1), rTxt);
            }
        }
        System.out.println("[android-prep] " + aars.size() + " AARs, " + resDirs.size() + " with res/, R packages: " + libRTxt.keySet());

        // aapt v1: the first -S wins; the others are overlays, hence --auto-add-overlay
        List<String> base = new ArrayList<>(List.of(aapt, "package", "-f", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-S", res.toString()));
        // AARs follow the app's res/ in sorted order, as overlays, so the app's own resources win.
        for (String d : resDirs) { base.add("-S"); base.add(d); }

        List<String> app = new ArrayList<>(base);
        // Symbols go beside rDir, so rDir must have a parent: a bare single-name path gives null
        // here and throws.
        Path symbols = rDir.getParent().resolve("r-symbols");
        Files.createDirectories(symbols);
        // -m writes R.java under package directories of rDir; --output-text-symbols puts R.txt
        // into symbols, which is read below.
        app.addAll(List.of("-m", "-J", rDir.toString(), "-F", apk.toString(), "--output-text-symbols", symbols.toString()));
        if (Files.isDirectory(assets)) { app.add("-A"); app.add(assets.toString()); }
        Files.createDirectories(rDir);
        Files.createDirectories(apk.getParent());
        // run() ends the JVM on any failure, so from here on symbols/R.txt exists.
        run(app);

        // R classes for the AARs' own code, as the Android Gradle Plugin makes them: only the symbols of the
        // AAR's R.txt, values taken from the app's table, fields not final
        Map<String, String> table = new HashMap<>();   // "type/name" -> value, as in R.txt
        // An R.txt line is "<type> <kind> <name> <value>", e.g. "int id title 0x7f0b0001" or
        // "int[] styleable Bar { 0x7f010001, 0x7f010002 }". With a limit of 4, the array keeps its
        // spaces in f[3].
        Map<String, String> decl = new HashMap<>();    // "type/name" -> "int name = 0x..." as in R.txt
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) { table.put(f[1] + "/" + f[2], f[3]); decl.put(f[1] + "/" + f[2], line); }
        }
        // Cleared on every run, so the R classes of packages that are gone disappear. The module R
        // classes below are written here too, after this.
        deleteTree(libRDir);
        int missing = 0;
        for (Map.Entry<String, Path> lib : libRTxt.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] f = line.split(" ", 4);
                if (f.length != 4) continue;
                String v = table.get(f[1] + "/" + f[2]);
                // A symbol the app's table lacks keeps the value from the AAR's own R.txt and is
                // counted in the log.
                if (v == null) { missing++; v = f[3]; }
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("        public static ").append(f[0]).append(' ').append(f[2]).append(" = ")
                        .append(f[0].equals("int[]") ? "new int[] " + v : v).append(";\n");
            }
            writeR(libRDir, lib.getKey(), types);
        }
        System.out.println("[android-prep] " + libRTxt.size() + " AAR R classes written" + (missing > 0 ? ", " + missing + " symbols not in the app's table" : ""));

        // the app's module R classes: which package's R each source file reads, and which symbols
        String appPkg = appPackage(manifest);
        Map<String, Set<String>> used = new TreeMap<>();
        // The first match is the file's own package; it is used when the file imports no R.
        Pattern pkgDecl = Pattern.compile("^\\s*package\\s+([\\w.]+)", Pattern.MULTILINE);
        // Matches Java's "import a.b.R;" and Kotlin's line without the semicolon.
        Pattern rImport = Pattern.compile("^\\s*import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        // Group 1 is an optional qualifier of lower-case segments with its trailing dot.
        // "R.string.ok" gives "", "com.c.R.id.x" gives "com.c.". The lookbehind rejects an R that
        // ends a longer name, such as "MyR.id.x".
        Pattern rUse = Pattern.compile("(?<![\\w.])((?:[a-z_][\\w]*\\.)*)R\\.(\\w+)\\s*\\.(\\w+)");
        for (String dir : srcDirs.split(File.pathSeparator)) {
            // Empty entries (srcDirs left empty splits into one "") and missing directories are
            // skipped.
            if (dir.isEmpty() || !Files.isDirectory(Paths.get(dir))) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(Paths.get(dir))) {
                files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
            }
            for (Path f : files) {
                String src = new String(Files.readAllBytes(f), "UTF-8");
                Matcher pm = pkgDecl.matcher(src), im = rImport.matcher(src);
                // Only the first R import of a file counts; a file with neither an import nor a
                // package contributes nothing through a bare R.
                String own = im.find() ? im.group(1) : pm.find() ? pm.group(1) : "";
                for (Matcher u = rUse.matcher(src); u.find(); ) {
                    String q = u.group(1).isEmpty() ? own : u.group(1).substring(0, u.group(1).length() - 1);
                    // Skipped: the platform's R, the app's own (aapt wrote it into rDir) and the
                    // AARs' (written above), so no package gets two R classes.
                    if (q.isEmpty() || q.equals("android") || q.equals(appPkg) || libRTxt.containsKey(q)) continue;
                    used.computeIfAbsent(q, k -> new TreeSet<>()).add(u.group(2) + "/" + u.group(3));
                }
            }
        }
        for (Map.Entry<String, Set<String>> mod : used.entrySet()) {
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String key : mod.getValue()) {
                String line = decl.get(key);
                if (line == null) continue;   // not a resource of this build: the compiler names it
                String[] f = line.split(" ", 4);
                // Unlike the AAR classes, these fields are final, and their values come from the
                // app's table: the whole R.txt line is reused.
                types.computeIfAbsent(f[1], k -> new StringBuilder())
                        .append("        public static final ").append(f[0]).append(' ').append(f[2]).append(" = ")
                        .append(f[0].equals("int[]") ? "new int[] " + f[3] : f[3]).append(";\n");
            }
            // Goes into libRDir, beside the AAR R classes. The exclusion above keeps one from
            // overwriting another.
            writeR(libRDir, mod.getKey(), types);
        }
        System.out.println("[android-prep] " + used.size() + " module R classes written");
    }

    static String appPackage(Path manifest) throws IOException {
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(new String(Files.readAllBytes(manifest), "UTF-8"));
        // Gives "" when the manifest has no package=.
        return m.find() ? m.group(1) : "";
    }

    /** Writes package pkg's R class: one nested class per resource type, with the field lines given. */
    static void writeR(Path dir, String pkg, Map<String, StringBuilder> types) throws IOException {
        StringBuilder src = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n    private R() {}\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet())
            src.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey())
                    .append("() {}\n").append(t.getValue()).append("    }\n");
        src.append("}\n");
        // The class is written under the package path: "com.a.b" gives dir/com/a/b/R.java.
        Path out = dir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(out.getParent());
        Files.write(out, src.toString().getBytes("UTF-8"));
    }

    // AAR values were written for aapt2; aapt v1 rejects two of its shorthands
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    /**
     * Moves name to the front and keeps every attribute except format. For example, <attr
     * format="color" name="android:textColor"/> becomes <attr name="android:textColor"/>.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b([^>]*?)\\sname=\"android:([^\"]+)\"([^>]*?)(/?)>");
    static void fixValuesForAaptV1(Path f) throws IOException {
        String s = new String(Files.readAllBytes(f), "UTF-8"), t = s;
        // Matches only a self-closing <id> whose sole attribute is name: <id name="x"/> becomes
        // <item type="id" name="x"/>.
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");        // <id name=x/>
        Matcher m = ANDROID_ATTR.matcher(t);                                             // format= on android: attrs
        StringBuffer b = new StringBuffer();
        while (m.find()) {
            String attrs = (m.group(1) + m.group(3)).replaceAll("\\sformat=\"[^\"]*\"", "");
            // quoteReplacement keeps a '$' or '\' in the kept attributes literal.
            m.appendReplacement(b, Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"" + attrs + m.group(4) + ">"));
        }
        m.appendTail(b);
        t = b.toString();
        if (!t.equals(s)) Files.write(f, t.getBytes("UTF-8"));
    }

    // aapt v1 resolves "@id/x" only if x was created before (aapt2 does not care): make every such reference "@+id/x"
    static void fixForwardIdRefs(Path f) throws IOException {
        String s = new String(Files.readAllBytes(f), "UTF-8");
        // Every double-quoted "@id/ becomes "@+id/, in any attribute (layout_below too), so the id
        // is created if it is missing. Single-quoted references are left as they are.
        String t = s.replace("\"@id/", "\"@+id/");
        if (!t.equals(s)) Files.write(f, t.getBytes("UTF-8"));
    }

    static void run(List<String> cmd) throws Exception {
        long t = System.currentTimeMillis();
        Process p;
        try {
            // inheritIO lets aapt's own messages reach the build log.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            System.err.println("[android-prep] cannot run " + cmd.get(0) + ": " + e.getMessage()
                    + "\n  install it: apt-get install -y aapt android-framework-res");
            System.exit(2);
            return;
        }
        int rc = p.waitFor();
        System.out.println("[android-prep] aapt exit " + rc + " in " + (System.currentTimeMillis() - t) + " ms");
        // A non-zero aapt status becomes this tool's exit status.
        if (rc != 0) { System.err.println("[android-prep] failed: " + String.join(" ", cmd)); System.exit(rc); }
    }

    static void unzipClasses(InputStream in, Path dest) throws IOException {
        // Not closed here: closing would close the caller's entry stream, which its own try
        // closes.
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            // Each jar's manifest and module descriptor are left out, since every jar's would land
            // at the same path.
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
            Path t = dest.resolve(n).normalize();
            if (!t.startsWith(dest)) throw new IOException("bad entry " + n);
            Files.createDirectories(t.getParent());
            // On a ZipInputStream, readAllBytes reads only the current entry.
            if (n.endsWith(".class")) Files.write(t, jetify(z.readAllBytes()));
            else Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // like the Android Gradle Plugin's jetifier: old support-library type names in AAR classes become
    // their AndroidX ones (ARouter 1.5.2 hands a routed fragment its extras only when it is an
    // android.support.v4.app.Fragment); a class file's constant pool is rewritten, the rest is copied.
    static final Map<String, String> JETIFY = Map.of("android/support/v4/app/Fragment", "androidx/fragment/app/Fragment");

    /**
     * Returns the same array when nothing is rewritten.
     */
    static byte[] jetify(byte[] b) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this finds the ASCII name inside the class's
        // modified UTF-8 without parsing it.
        if (!new String(b, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return b;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream(b.length + 64);
        DataOutputStream out = new DataOutputStream(bytes);
        // These copy the magic number, then the minor and major version as one int.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        // The count is one more than the number of entries, and entries start at index 1.
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // The class file's Utf8 entries use the same modified UTF-8, with a 2-byte
                    // length, as readUTF and writeUTF. The new name is shorter (31 chars become
                    // 30), so writeUTF cannot exceed its limit. An exact match is a class name;
                    // the loop also replaces the name inside descriptors such as
                    // "(Landroid/support/v4/app/Fragment;)V".
                    String s = in.readUTF(), r = JETIFY.getOrDefault(s, s);
                    for (Map.Entry<String, String> j : JETIFY.entrySet()) r = r.replace("L" + j.getKey() + ";", "L" + j.getValue() + ";");
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                    break;
                }
                // The tag sizes follow the JVM class file format. An unknown tag stops the run, so
                // a class with newer constants is never half rewritten.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // A long or a double fills two pool slots.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        if (!changed) return b;
        // Everything after the pool refers to constants by index. Every entry keeps its place, so
        // the rest is copied byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their directories.
            for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
        }
    }
}
