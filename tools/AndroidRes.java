// Build step (run by exec-maven-plugin at generate-sources): unpacks the dependency AARs onto the class paths,
// compiles the libraries' and the app's resources with Debian's aapt2 into target/android/resources.ap_ (the table
// Robolectric loads), and writes R for the app and for each library package.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidRes {
    /**
     * target is the build output folder and work is its android/work scratch folder. main sets
     * both before calling any other method, and the other methods resolve their paths against
     * them.
     */
    static Path target, work;

    public static void main(String[] args) throws Exception {
        Map<String, String> a = new HashMap<>();
        // Each argument is split at its first '='. An argument with no '=' makes substring throw
        // and ends the step, and a repeated key keeps its last value.
        for (String s : args) { int i = s.indexOf('='); a.put(s.substring(0, i), s.substring(i + 1)); }
        target = Paths.get(a.get("target"));
        work = target.resolve("android/work");
        Path manifest = Paths.get(a.get("manifest")), appRes = Paths.get(a.get("res"));
        Files.createDirectories(work.resolve("flat"));
        List<Path> main = aars(target.resolve("android/aars"));
        Set<String> mainNames = main.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // A test AAR whose file name is also among the main ones is left out, so a library in both
        // goes onto the main class path only.
        List<Path> test = aars(target.resolve("android/test-aars")).stream()
                .filter(p -> !mainNames.contains(p.getFileName().toString())).collect(Collectors.toList());
        // flats collects the compiled resource zips in sorted AAR order. libTxt maps each library
        // package to its R.txt, and being a TreeMap it writes the R files in package order.
        List<Path> flats = new ArrayList<>();
        Map<String, Path> libTxt = new TreeMap<>();
        for (Path aar : main) unpack(aar, target.resolve("classes"), flats, libTxt);
        // Test AARs pass null for both collections, so unpack only copies their classes and
        // returns before touching resources.
        for (Path aar : test) unpack(aar, target.resolve("test-classes"), null, null);

        Path appFlat = work.resolve("flat/app.zip");
        // Deleted first, so if the app's res folder has gone, no stale app.zip from an earlier run
        // gets linked below.
        Files.deleteIfExists(appFlat);
        if (Files.isDirectory(appRes)) run("aapt2", "compile", "--dir", appRes.toString(), "-o", appFlat.toString());
        Path rDir = target.resolve("generated-sources/r");
        // Cleared so that R files of libraries dropped since the last build do not remain.
        deleteTree(rDir);
        Files.createDirectories(rDir);
        // --java writes R for the app package, and R.txt is the merged symbol table that
        // writeLibraryR reads. With --auto-add-overlay, each -R input may add resources the
        // earlier ones lack.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-o", target.resolve("android/resources.ap_").toString(),
                "-I", target.resolve("android/android-platform.jar").toString(), "--manifest", manifest.toString(),
                "--auto-add-overlay", "--java", rDir.toString(), "--output-text-symbols", work.resolve("R.txt").toString(),
                "--min-sdk-version", "24", "--target-sdk-version", "34"));
        Path stable = manifest.getParent().resolve("stable-ids.txt");
        // A stable-ids.txt beside the manifest, if present, pins resource ids across builds.
        if (Files.exists(stable)) { link.add("--stable-ids"); link.add(stable.toString()); }
        for (Path f : flats) { link.add("-R"); link.add(f.toString()); }
        // The app's zip comes last, so under aapt2's overlay order its resources override library
        // resources with the same name.
        if (Files.exists(appFlat)) { link.add("-R"); link.add(appFlat.toString()); }
        run(link.toArray(new String[0]));
        // Must follow the link, since it reads the R.txt the link wrote.
        writeLibraryR(rDir, libTxt);
    }

    static List<Path> aars(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            // Sorting fixes the unpack order and therefore the overlay order from run to run.
            return s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
    }

    static void unpack(Path aar, Path classes, List<Path> flats, Map<String, Path> libTxt) throws Exception {
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = work.resolve("aar/" + name);
        Path stamp = dir.resolve(".stamp");
        long time = Files.getLastModifiedTime(aar).toMillis();
        // The AAR is unpacked again when the stamp is missing, when the stamp differs from the
        // AAR's modification time, or when the marker file is missing from the class folder (for
        // example after that folder was cleaned).
        boolean fresh = !Files.exists(stamp) || !Files.readString(stamp).equals(Long.toString(time))
                || !Files.exists(classes.resolve(".aar-" + name));
        if (fresh) {
            // Clearing first keeps entries that are gone from a changed AAR from lingering.
            deleteTree(dir);
            unzip(aar, dir, null);
            // No jar's META-INF/MANIFEST.MF is copied into the shared class folder.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes, "META-INF/MANIFEST.MF");
            if (Files.isDirectory(dir.resolve("libs")))
                try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                    for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
                        unzip(j, classes, "META-INF/MANIFEST.MF");
                }
            // Needed when the AAR has neither classes.jar nor libs, because the marker below still
            // needs the folder.
            Files.createDirectories(classes);
            Files.writeString(classes.resolve(".aar-" + name), "");
            // The stamp is written last, so an unpack that throws midway leaves no stamp and the
            // next run redoes it.
            Files.writeString(stamp, Long.toString(time));
        }
        if (flats == null) return;
        Path res = dir.resolve("res");
        boolean hasRes = false;
        // A res folder counts only if it holds at least one regular file.
        if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { hasRes = s.anyMatch(Files::isRegularFile); }
        Path flat = work.resolve("flat/" + name + ".zip");
        if (hasRes) {
            // A compiled zip from an earlier run is reused unless the AAR was just unpacked.
            if (fresh || !Files.exists(flat)) {
                Path copy = dir.resolve("res-expanded");
                expandMacros(res, copy);
                Files.deleteIfExists(flat);
                run("aapt2", "compile", "--dir", copy.toString(), "-o", flat.toString());
            }
            flats.add(flat);
        }
        Path txt = dir.resolve("R.txt");
        // A missing or empty R.txt gives the library no R class.
        if (Files.exists(txt) && Files.size(txt) > 0) {
            String m = Files.readString(dir.resolve("AndroidManifest.xml"));
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(m);
            // The package comes from the manifest's package attribute. merge keeps the first R.txt
            // for a package, so the sorted AAR order decides between AARs that share one.
            if (pm.find()) libTxt.merge(pm.group(1), txt, (x, y) -> x);
        }
    }

    // aapt2 2.19 does not know <macro>: drop the definitions and put each value where @macro/name is used.
    static void expandMacros(Path res, Path copy) throws IOException {
        deleteTree(copy);
        Map<String, String> macros = new HashMap<>();
        // DOTALL lets a macro body span lines, and the lazy .*? stops at the first closing tag.
        Pattern def = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        // Definitions are gathered from every XML file before any rewriting, since a use may sit
        // in a different file from its definition.
        for (Path f : files)
            if (f.toString().endsWith(".xml")) {
                Matcher m = def.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        for (Path f : files) {
            Path out = copy.resolve(res.relativize(f).toString());
            Files.createDirectories(out.getParent());
            if (macros.isEmpty() || !f.toString().endsWith(".xml")) { Files.copy(f, out); continue; }
            String text = def.matcher(Files.readString(f)).replaceAll("");
            // A use is replaced only when followed by a quote or '<', that is, in attribute values
            // or element text. For example, @macro/m" with m defined as ?attr/x becomes ?attr/x".
            // Up to three rounds also expand values that themselves use macros.
            for (int round = 0; round < 3 && text.contains("@macro/"); round++)
                for (Map.Entry<String, String> e : macros.entrySet())
                    text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
            Files.writeString(out, text);
        }
    }

    // Each library's R holds only its own symbols, with the values of the merged table.
    static void writeLibraryR(Path rDir, Map<String, Path> libTxt) throws IOException {
        Map<String, String> merged = new HashMap<>();
        for (String line : Files.readAllLines(work.resolve("R.txt"))) {
            // A line such as int string name 0x7f0f0001 splits into Java type, resource type, name
            // and value. The limit of 4 keeps a styleable's whole {…} list in the last part.
            String[] p = line.split(" ", 4);
            if (p.length == 4) merged.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> e : libTxt.entrySet()) {
            String pkg = e.getKey();
            // The app's own R was already written by aapt2 link through --java.
            if (pkg.equals("org.adventist.cear.my10")) continue;
            Map<String, List<String>> byType = new TreeMap<>();
            for (String line : Files.readAllLines(e.getValue())) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                // Library symbols missing from the merged table are skipped.
                String m = merged.get(p[1] + " " + p[2]);
                if (m == null) continue;
                String[] q = m.split(" ", 4);
                // For int[] the braces are stripped and put back around the trimmed list. For
                // example, "{ 0x7f010000,0x7f010001 }" becomes "{ 0x7f010000,0x7f010001 }" with
                // single outer spaces.
                String value = q[0].equals("int[]") ? "{ " + q[3].replaceAll("[{}]", "").trim() + " }" : q[3];
                byType.computeIfAbsent(p[1], k -> new ArrayList<>())
                        .add("    public static " + q[0] + " " + q[2] + " = " + value + ";");
            }
            StringBuilder b = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            // One nested class per resource type, in the TreeMap's sorted order.
            for (Map.Entry<String, List<String>> t : byType.entrySet()) {
                b.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String l : t.getValue()) b.append("  ").append(l).append('\n');
                b.append("  }\n");
            }
            b.append("}\n");
            Path out = rDir.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b.toString());
        }
    }

    static void unzip(Path zip, Path dest, String skip) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // A null skip matches no entry.
                if (e.getName().equals(skip)) continue;
                Path out = dest.resolve(e.getName()).normalize();
                // Entries whose normalised path falls outside dest, such as ../x, are dropped.
                if (!out.startsWith(dest)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Replacing lets later jars overwrite same-named files from earlier ones in the
                // shared folder.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each directory is empty when it
            // is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before waitFor, which keeps the child process from blocking on a full
        // pipe.
        String out = new String(p.getInputStream().readAllBytes());
        int rc = p.waitFor();
        String shown = out.lines().filter(l -> !l.contains("Unknown chunk type")).collect(Collectors.joining("\n"));
        if (!shown.isBlank()) System.out.println(shown);
        // A non-zero exit throws with the tool and subcommand, for example "aapt2 link failed
        // (1)", after the filtered output has been printed.
        if (rc != 0) throw new IllegalStateException(cmd[0] + " " + cmd[1] + " failed (" + rc + ")");
    }
}
