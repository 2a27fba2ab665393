// Build-time helper, run by exec-maven-plugin (JDK 17 single-file source launch, no dependencies):
//   java tools/AndroidPrep.java --classpath=<AAR files, ':'-separated, in pom order> [options]
// 1. For every *.aar given: unpack classes.jar and libs/*.jar into --classes-dir (target/classes), so
//    kotlinc, javac, surefire and exec see them (Maven itself never puts an AAR on a class path).
// 2. Unless --classes-only: copy each AAR's res/ into --work-dir, rewriting the aapt2-only constructs
//    that Debian's aapt (v1) rejects, then run
//    aapt package -m -J <gen-dir> -F <apk> --extra-packages <app extras + every AAR package>
//    so that one merged resource table yields R.java for the app package, the extra app packages and
//    every library package (compacted, libraries trimmed to their R.txt), plus the resource APK that
//    Robolectric loads (test_config.properties: android_resource_apk).
// 3. With --synthetic-dir: Kotlin sources that stand in for kotlinx.android.synthetic (see Synthetic).
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All work runs from main in a fixed order: unpack every AAR, copy its classes, rewrite library
 * resources for aapt v1, write the effective manifest, optionally generate synthetic sources, run
 * aapt, then compact the R files. Each stage is skipped when its stamp file matches the current
 * inputs. The static helpers below share no state except opt.
 */
public class AndroidPrep {
  /**
   * Options keyed without the leading "--", filled only by main before any req call; a key given
   * twice keeps its last value.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Three accepted forms: --key=value, the bare flag --classes-only, and --key value, which
    // consumes the next argument. For example, ["--apk", "out.apk"] stores apk=out.apk. A trailing
    // --key with no value throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < args.length; i++) {
      if (!args[i].startsWith("--")) throw new IllegalArgumentException("bad arg " + args[i]);
      String k = args[i].substring(2);
      int eq = k.indexOf('=');
      // Only the first '=' splits, so a value may itself contain '='.
      if (eq > 0) opt.put(k.substring(0, eq), k.substring(eq + 1)); // --key=value (value may be empty)
      else if (k.equals("classes-only")) opt.put(k, "true");
      else opt.put(k, args[++i]);
    }
    // req throws IllegalArgumentException for a missing option. The work dir is created before
    // unpackAar writes into it.
    Path work = Paths.get(req("work-dir"));
    Path classesDir = Paths.get(req("classes-dir"));
    Files.createDirectories(work);
    // Exclusions must match the class-path entries exactly as written, because both sides are
    // plain strings split on the same separator.
    Set<String> exclude = new HashSet<>(Arrays.asList(opt.getOrDefault("exclude", "").split(File.pathSeparator)));
    // Only entries ending in .aar are kept, in class-path order, and plain jars are ignored. This
    // order later decides libPackages, resDirs and which macro definition wins.
    List<Path> aars = Arrays.stream(req("classpath").split(File.pathSeparator))
        .filter(s -> s.endsWith(".aar") && !exclude.contains(s)).map(Paths::get).collect(Collectors.toList());

    List<Path> libRes = new ArrayList<>();
    // One signature line per AAR (path, size, mtime), joined in order; the classes, res-aapt1 and
    // aapt stamps all compare against this string.
    StringBuilder aarSig = new StringBuilder();
    LinkedHashSet<String> libPackages = new LinkedHashSet<>();
    Map<String, List<Path>> rTxt = new HashMap<>(); // library package -> its R.txt (symbols it uses)
    // Macros from all AARs go into one sorted map, so a later AAR defining the same macro name
    // overwrites an earlier one.
    Map<String, String> macros = new TreeMap<>();
    // Every AAR is unpacked before anything compares stamps, so aarSig is complete when the
    // classes and res-aapt1 checks run.
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      aarSig.append(unpackAar(aar, work.resolve(name))).append('\n');
    }
    // classes.jar contents -> classes dir, unless already there (stamp lives in the classes dir itself)
    Path classesStamp = classesDir.resolve(".aar-classes.stamp");
    // Decided once for all AARs: a change in any one AAR's signature, or a wiped classes dir that
    // lost its stamp, re-extracts every AAR.
    boolean extract = !(Files.exists(classesStamp) && Files.readString(classesStamp).equals(aarSig.toString()));
    for (Path aar : aars) {
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = work.resolve(name);
      if (extract) extractClasses(dir, classesDir);
      // With --classes-only the classes are still extracted, but package discovery and resource
      // collection are skipped.
      if (opt.containsKey("classes-only")) continue;
      Path man = dir.resolve("AndroidManifest.xml");
      if (Files.exists(man)) {
        // The first package="..." in the library manifest names the library's R package.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
        if (m.find()) {
          libPackages.add(m.group(1));
          // Two AARs declaring the same package both add their R.txt, so compactR keeps the union
          // of their symbols.
          if (Files.exists(dir.resolve("R.txt"))) rTxt.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(dir.resolve("R.txt"));
        }
      }
      // Macros are collected from every library before any fixRes runs, so an @macro/ reference
      // can resolve to a macro defined in another AAR.
      if (Files.isDirectory(dir.resolve("res"))) {
        libRes.add(dir.resolve("res"));
        collectMacros(dir.resolve("res"), macros);
      }
    }
    // Created here because with zero AARs nothing has created the classes dir yet. The stamp is
    // rewritten even when extraction was skipped.
    Files.createDirectories(classesDir);
    Files.writeString(classesStamp, aarSig.toString());
    System.out.println("[android-prep] " + aars.size() + " AAR(s) -> classes in " + classesDir + (extract ? "" : " (up to date)"));
    if (opt.containsKey("classes-only")) return;

    // aapt2-only syntax -> aapt v1 syntax, into <work>/<aar>/res-aapt1
    List<String> resDirs = new ArrayList<>();
    // Resource dirs are comma-separated, and missing ones are dropped silently. appRes keeps only
    // these app dirs, before library dirs are appended; the synthetic generator and the hash use
    // it.
    for (String r : req("res").split(",")) if (Files.isDirectory(Paths.get(r))) resDirs.add(r);
    List<String> appRes = new ArrayList<>(resDirs);
    Path fixSig = work.resolve("res-aapt1.sig");
    // The rewritten library trees depend only on the AAR signatures, so they are regenerated only
    // when aarSig differs from the last completed rewrite.
    boolean refix = !(Files.exists(fixSig) && Files.readString(fixSig).equals(aarSig.toString()));
    for (Path res : libRes) {
      // The rewritten copy sits next to the library's res inside its unpacked AAR dir, for example
      // <work>/lib/res-aapt1.
      Path fixed = res.resolveSibling("res-aapt1");
      if (refix) fixRes(res, fixed, macros);
      resDirs.add(fixed.toString());
    }
    // aapt1 rejects forward references (@id/x before any @+id/x): declare every id used by libraries
    Path idsRes = work.resolve("aapt1-ids");
    // Must run after the fixRes loop, because writeIds scans the res-aapt1 trees it produced.
    if (refix) writeIds(libRes, idsRes.resolve("values/ids.xml"));
    // The resulting -S order is app dirs, then each library's rewritten dir, then the ids dir.
    if (!libRes.isEmpty()) resDirs.add(idsRes.toString());
    // Written only after both rewrite steps finish, so an interrupted run redoes them.
    if (refix) Files.writeString(fixSig, aarSig.toString());

    String manifest = req("manifest");
    // The app package is used for relative Application names, as the default synthetic R package
    // and as the R that compactR reads.
    String appPackage = matchOr(Files.readString(Paths.get(manifest)), "package=\"([^\"]+)\"", null);
    // a build of some parts only (-Dparts) may lack the Application class: its manifest then names none
    String appClass = matchOr(Files.readString(Paths.get(manifest)), "<application[^>]*android:name=\"([^\"]+)\"", null);
    String manifestText = Files.readString(Paths.get(manifest));
    if (appClass != null && opt.containsKey("src-roots")) {
      // A leading dot is relative to the app package: with package com.x and name .App, the path
      // checked is com/x/App.java or com/x/App.kt.
      String rel = (appClass.startsWith(".") ? appPackage + appClass : appClass).replace('.', '/');
      boolean built = false;
      // The class counts as built if any non-blank source root holds either file.
      for (String src : opt.get("src-roots").split(","))
        built |= !src.isBlank() && (Files.exists(Paths.get(src, rel + ".java")) || Files.exists(Paths.get(src, rel + ".kt")));
      if (!built) {
        // The lazy match stops at the first android:name inside the application tag: <application
        // android:label="a" android:name=".App"> becomes <application android:label="a">.
        manifestText = manifestText.replaceFirst("(<application[^>]*?)\\s+android:name=\"[^\"]+\"", "$1");
        System.out.println("[android-prep] " + appClass + " is not in this build: the manifest names no Application");
      }
    }
    // the manifest of this build (aapt v1 reads only a file named AndroidManifest.xml); Robolectric reads it too
    Path effective = work.resolve("manifest").resolve("AndroidManifest.xml");
    Files.createDirectories(effective.getParent());
    Files.writeString(effective, manifestText);
    // From here on, both aapt -M and hashInputs see the effective copy, not the original manifest.
    manifest = effective.toString();
    LinkedHashSet<String> extras = new LinkedHashSet<>();
    // Split on ':' or ','; blanks are dropped and entries trimmed, so "a.b, c.d" yields a.b and
    // c.d. Library packages follow. The app package is removed because aapt already writes its R
    // from the manifest package.
    for (String p : opt.getOrDefault("extra-packages", "").split("[:,]")) if (!p.isBlank()) extras.add(p.trim());
    extras.addAll(libPackages);
    extras.remove(appPackage);

    // Only app resources feed the synthetic properties. R ids resolve against --synthetic-r, or
    // the app package by default.
    if (opt.containsKey("synthetic-dir"))
      Synthetic.generate(appRes, Paths.get(opt.get("synthetic-dir")), opt.getOrDefault("synthetic-r", appPackage),
          opt.get("android-jar"), classesDir, opt.getOrDefault("src-roots", ""));

    Path gen = Paths.get(req("gen-dir"));
    Path apk = Paths.get(req("apk"));
    // -f overwrites existing output and -m writes R.java into package directories under the gen
    // dir, which compactR relies on when it resolves gen/<package path>/R.java.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "--no-version-vectors", "-M", manifest, "-I", req("framework"), "-J", gen.toString(),
        "-F", apk.toString()));
    // One -S per directory, in the order collected above.
    for (String r : resDirs) { cmd.add("-S"); cmd.add(r); }
    String assets = opt.get("assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    if (!extras.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extras)); }

    // skip aapt when nothing changed since the last successful run
    String stamp = hashInputs(cmd, appRes, manifest, assets, aarSig.toString());
    Path stampFile = work.resolve("aapt.stamp");
    // All three must hold: the APK exists, the gen dir exists, and the stamp matches.
    if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)) {
      System.out.println("[android-prep] resources up to date");
      return;
    }
    // Cleared so that the R.java of a package no longer in extras does not linger and compile.
    deleteTree(gen);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());
    System.out.println("[android-prep] aapt: " + resDirs.size() + " res dir(s), R for " + (extras.size() + 1) + " package(s)");
    Process p;
    try {
      // inheritIO shows aapt's own output and errors in the build log.
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      System.err.println("[android-prep] cannot run " + cmd.get(0) + " (" + e.getMessage() + "): apt-get install -y aapt");
      // The return after System.exit lets the compiler see p as definitely assigned below.
      System.exit(2);
      return;
    }
    // On failure the stamp is not written, so the next run calls aapt again.
    if (p.waitFor() != 0) {
      System.err.println("[android-prep] aapt failed: " + String.join(" ", cmd));
      System.exit(1);
    }
    // Runs before the source-R check, so that check deletes compacted files.
    compactR(gen, appPackage, extras, rTxt);
    // an R.java/R.kt kept in the sources wins over the generated one (else: duplicate class)
    for (String src : opt.getOrDefault("src-roots", "").split(",")) {
      if (src.isBlank()) continue;
      for (String pkg : extras) {
        Path rel = Paths.get(pkg.replace('.', '/'));
        if (Files.exists(Paths.get(src).resolve(rel).resolve("R.java")) || Files.exists(Paths.get(src).resolve(rel).resolve("R.kt"))) {
          Files.deleteIfExists(gen.resolve(rel).resolve("R.java"));
          System.out.println("[android-prep] keeping " + pkg + ".R from " + src);
        }
      }
    }
    // Written last, so any earlier failure leaves the old stamp and forces a rerun.
    Files.writeString(stampFile, stamp);
  }

  /**
   * Requires "static", so it matches the nested type classes but not the outer "public final class
   * R".
   */
  static final Pattern R_CLASS = Pattern.compile("public static final class (\\w+)\\s*\\{");
  /**
   * Captures the Java type (int or int[]), the field name and the initializer up to ';'. [^;]+
   * spans newlines, so a multi-line array such as { 0x7f010001, 0x7f010002 } is captured whole.
   */
  static final Pattern R_FIELD = Pattern.compile("public static final (int(?:\\[\\])?) (\\w+)\\s*=\\s*([^;]+);");

  /**
   * aapt writes every resource, with javadoc, into each of the ~50 R.java files (slow for kotlinc and javac).
   * Rewrite them without comments; a library package keeps only the symbols listed in its AAR's R.txt
   * (what Gradle does), with the app's final ids.
   */
  static void compactR(Path gen, String appPackage, Collection<String> extras, Map<String, List<Path>> rTxt) throws IOException {
    // Only the app's R.java is parsed: it holds every type, name and final value. Every other
    // package's file is rewritten from this one table.
    Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
    // Comments are stripped non-greedily first, so javadoc text cannot be matched as class headers
    // or fields.
    String src = Pattern.compile("/\\*.*?\\*/", Pattern.DOTALL).matcher(Files.readString(appR)).replaceAll("");
    Map<String, Map<String, String[]>> all = new TreeMap<>(); // type -> name -> {javaType, value}
    // Maps each class-header offset to its name; floorEntry assigns each field to the nearest
    // header before it.
    TreeMap<Integer, String> classAt = new TreeMap<>();
    Matcher c = R_CLASS.matcher(src);
    while (c.find()) classAt.put(c.start(), c.group(1));
    Matcher f = R_FIELD.matcher(src);
    while (f.find()) {
      Map.Entry<Integer, String> cls = classAt.floorEntry(f.start());
      // Whitespace inside a value collapses to single spaces, so an array initializer is written
      // on one line.
      all.computeIfAbsent(cls.getValue(), k -> new LinkedHashMap<>())
          .put(f.group(2), new String[] {f.group(1), f.group(3).replaceAll("\\s+", " ").trim()});
    }
    List<String> pkgs = new ArrayList<>(extras);
    // The app package comes last and has no R.txt entry unless a library shares its package, so it
    // normally keeps everything.
    pkgs.add(appPackage);
    long before = 0, after = 0;
    for (String pkg : pkgs) {
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      // Packages for which aapt wrote no R.java are skipped.
      if (!Files.exists(out)) continue;
      before += Files.size(out);
      // keep stays null, meaning no filtering, for packages without an R.txt.
      Map<String, Set<String>> keep = null;
      if (rTxt.containsKey(pkg)) {
        keep = new HashMap<>();
        for (Path t : rTxt.get(pkg))
          for (String line : Files.readAllLines(t)) {
            // An R.txt line such as "int id title 0x7f0a0001" gives type id and name title. "int[]
            // styleable Foo { ... }" gives styleable and Foo.
            String[] p = line.trim().split("\\s+");
            if (p.length >= 3) keep.computeIfAbsent(p[1], k -> new HashSet<>()).add(p[2]);
          }
      }
      StringBuilder sb = new StringBuilder("/* Generated by aapt, compacted by tools/AndroidPrep.java. */\npackage ")
          .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
      for (Map.Entry<String, Map<String, String[]>> type : all.entrySet()) {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, String[]> e : type.getValue().entrySet()) {
          // Under filtering, a symbol is kept only if R.txt lists it under the same type name.
          if (keep != null && !keep.getOrDefault(type.getKey(), Set.of()).contains(e.getKey())) continue;
          body.append("    public static final ").append(e.getValue()[0]).append(' ').append(e.getKey()).append(" = ")
              .append(e.getValue()[1]).append(";\n");
        }
        // When filtering leaves a type empty, the type class is omitted. Unfiltered output keeps
        // every type parsed from the app R.
        if (body.length() > 0 || keep == null)
          sb.append("\n  public static final class ").append(type.getKey()).append(" {\n    private ")
              .append(type.getKey()).append("() {}\n").append(body).append("  }\n");
      }
      // Sizes are summed before and after for the KiB log line; integer division rounds down, so
      // files under 1 KiB count as 0.
      Files.writeString(out, sb.append("}\n").toString());
      after += Files.size(out);
    }
    System.out.println("[android-prep] R.java: " + pkgs.size() + " package(s), " + before / 1024 + " KiB -> " + after / 1024 + " KiB");
  }

  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k);
    return v;
  }

  /**
   * Returns group 1 of the first match, or def when nothing matches.
   */
  static String matchOr(String s, String re, String def) {
    Matcher m = Pattern.compile(re).matcher(s);
    return m.find() ? m.group(1) : def;
  }

  /** Unzips AndroidManifest.xml, R.txt, classes.jar, libs/*.jar and res/** of one AAR (once per AAR file version). */
  static String unpackAar(Path aar, Path dir) throws IOException {
    Path done = dir.resolve(".unpacked");
    // A signature of absolute path, size and mtime identifies the AAR file. An unchanged signature
    // returns early without touching the unpacked tree.
    String sig = aar.toAbsolutePath() + " " + Files.size(aar) + " " + Files.getLastModifiedTime(aar).toMillis();
    if (Files.exists(done) && Files.readString(done).equals(sig)) return sig;
    // A changed AAR wipes the whole dir, including its res-aapt1 copy; the changed aarSig then
    // triggers the rewrite again.
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String n = e.getName();
        if (e.isDirectory()) continue;
        if (n.equals("AndroidManifest.xml") || n.equals("R.txt") || n.equals("classes.jar")
            || (n.startsWith("libs/") && n.endsWith(".jar")) || n.startsWith("res/")) {
          // Entries whose normalized path leaves dir, such as res/../../x, are skipped.
          Path out = dir.resolve(n).normalize();
          if (!out.startsWith(dir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
    // The marker is written only after every entry is copied, so an interrupted unpack is redone
    // in full.
    Files.writeString(done, sig);
    return sig;
  }

  /** Unzips classes.jar and libs/*.jar of an unpacked AAR into the class output folder. */
  static void extractClasses(Path dir, Path classesDir) throws IOException {
    // classes.jar is copied first, then the libs jars in directory-listing order; an entry present
    // in several jars ends up as the last one copied.
    List<Path> jars = new ArrayList<>();
    if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add); }
    for (Path jar : jars) {
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          String n = e.getName();
          // META-INF is skipped except *.kotlin_module files, which the Kotlin compiler uses to
          // find top-level declarations. module-info.class is skipped wherever it sits.
          if (e.isDirectory() || (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) || n.endsWith("module-info.class")) continue;
          // Entries that normalize to a path outside the classes dir are skipped.
          Path out = classesDir.resolve(n).normalize();
          if (!out.startsWith(classesDir)) continue;
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  /**
   * DOTALL and a lazy body let a macro value span lines without running into the next macro.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only XML in values* folders is scanned. A macro name seen again in a later file replaces
      // the earlier value.
      for (Path f : s.filter(f -> f.toString().endsWith(".xml") && f.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        Matcher m = MACRO.matcher(Files.readString(f, StandardCharsets.UTF_8));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /**
   * Matches a dimen whose value ends in % or %p: <dimen name="x">50%p</dimen> becomes <item
   * type="dimen" name="x" format="fraction">50%p</item>.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*(-?[0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
  /**
   * Groups: attributes before name, the android: name, attributes after, and an optional
   * self-closing slash. This applies to every such attr tag in a values file.
   */
  static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s+([^>]*?)name=\"(android:[^\"]+)\"([^>]*?)(/?)>");
  static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

  /** aapt2-only -> aapt1: <id name/>, format= on android: attrs in styleables, <macro> and @macro/ refs. */
  static void fixRes(Path res, Path out, Map<String, String> macros) throws IOException {
    // The output tree is rebuilt from scratch, so files removed from the library do not survive.
    deleteTree(out);
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // The relative layout is kept, so values-v21/x.xml lands at out/values-v21/x.xml.
        Path dst = out.resolve(res.relativize(f).toString());
        Files.createDirectories(dst.getParent());
        // Non-XML resources such as PNGs are copied byte for byte.
        if (!f.toString().endsWith(".xml")) { Files.copy(f, dst); continue; }
        String x = Files.readString(f, StandardCharsets.UTF_8);
        String y = x;
        // Tag rewrites apply only to values* files; macro references below are resolved in every
        // XML file.
        if (f.getParent().getFileName().toString().startsWith("values")) {
          y = ID_TAG.matcher(y).replaceAll("<item type=\"id\" name=\"$1\"/>");
          // Macro definitions are dropped once their values have been collected into macros.
          y = MACRO.matcher(y).replaceAll("");
          y = FRACTION_DIMEN.matcher(y).replaceAll("<item type=\"dimen\" name=\"$1\" format=\"fraction\">$2</item>");
          // quoteReplacement keeps any '$' or '\' in the attribute text literal in the
          // replacement.
          y = ANDROID_ATTR.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(
              "<attr " + stripFormat(mr.group(1)) + "name=\"" + mr.group(2) + "\"" + stripFormat(mr.group(3)) + mr.group(4) + ">"));
        }
        // Up to five passes resolve chained macros: if a is "@macro/b" and b is "@string/x", pass
        // one yields @macro/b and pass two @string/x. Unknown names stay as written, so the loop
        // stops after five passes.
        for (int i = 0; i < 5 && y.contains("@macro/"); i++) // macros may refer to macros
          y = MACRO_REF.matcher(y).replaceAll(mr -> Matcher.quoteReplacement(macros.getOrDefault(mr.group(1), mr.group(0))));
        Files.writeString(dst, y, StandardCharsets.UTF_8);
      }
    }
  }

  static final Pattern ID_REF = Pattern.compile("@\\+?id/([A-Za-z0-9_.]+)");

  /**
   * Scans every rewritten library XML file, not only layouts. The sorted set removes duplicates,
   * so the output is stable between runs.
   */
  static void writeIds(List<Path> libRes, Path out) throws IOException {
    TreeSet<String> ids = new TreeSet<>();
    for (Path res : libRes) {
      try (Stream<Path> s = Files.walk(res.resolveSibling("res-aapt1"))) {
        for (Path f : s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList())) {
          Matcher m = ID_REF.matcher(Files.readString(f, StandardCharsets.UTF_8));
          while (m.find()) ids.add(m.group(1));
        }
      }
    }
    Files.createDirectories(out.getParent());
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    for (String id : ids) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(out, sb.append("</resources>\n").toString());
  }

  /**
   * Removes each format="..." and its trailing spaces: 'format="color" name=' becomes 'name='.
   */
  static String stripFormat(String attrs) { return attrs.replaceAll("format=\"[^\"]*\"\\s*", ""); }

  /**
   * Files are identified by path, size and mtime, not content, so touching a file forces a rerun.
   * The sorted walk makes the digest independent of listing order.
   */
  static String hashInputs(List<String> cmd, List<String> resDirs, String manifest, String assets, String aarSig) throws Exception {
    MessageDigest md = MessageDigest.getInstance("SHA-256");
    // NUL separators keep ["a b"] and ["a", "b"] from hashing the same.
    md.update(String.join("\0", cmd).getBytes(StandardCharsets.UTF_8));
    md.update(aarSig.getBytes(StandardCharsets.UTF_8));
    List<String> roots = new ArrayList<>(resDirs);
    roots.add(manifest);
    if (assets != null) roots.add(assets);
    for (String r : roots) {
      // A root that no longer exists is skipped rather than failing the hash.
      if (!Files.exists(Paths.get(r))) continue;
      try (Stream<Path> s = Files.walk(Paths.get(r))) {
        for (Path f : s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()))
          md.update((f + " " + Files.size(f) + " " + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes(StandardCharsets.UTF_8));
      }
    }
    return HexFormat.of().formatHex(md.digest());
  }

  /**
   * A missing path is a no-op.
   */
  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // In reverse sort order a child path comes before its parent, so directories are already
      // empty when they are deleted.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}

/**
 * Stand-in for the retired kotlin-android-extensions plugin: for every res/layout*\/NAME.xml writes
 * package kotlinx.android.synthetic.main.NAME (and .NAME.view) with one extension property per
 * android:id, on Activity, Dialog, androidx and framework Fragment (and View for .view), typed like the
 * plugin's (a platform type: the Java helper SyntheticViews returns T!).
 */
class Synthetic {
  /**
   * Identifiers in this set are wrapped in backticks by esc so they are legal Kotlin names.
   */
  static final Set<String> KEYWORDS = Set.of("as", "break", "class", "continue", "do", "else", "false", "for", "fun", "if",
      "in", "interface", "is", "null", "object", "package", "return", "super", "this", "throw", "true", "try", "typealias",
      "typeof", "val", "var", "when", "while");

  static void generate(List<String> resDirs, Path out, String rPackage, String androidJar, Path classesDir, String srcRoots)
      throws Exception {
    // Without --android-jar this set stays empty, so every unqualified tag resolves to
    // android.view.View.
    Set<String> androidClasses = new HashSet<>();
    if (androidJar != null) {
      try (ZipFile z = new ZipFile(androidJar)) {
        // android/widget/TextView.class becomes android.widget.TextView; nested classes keep their
        // '$' form.
        z.stream().map(ZipEntry::getName).filter(n -> n.startsWith("android/") && n.endsWith(".class"))
            .forEach(n -> androidClasses.add(n.substring(0, n.length() - 6).replace('/', '.')));
      }
    }
    // Keyed by file name only, so the same layout in layout and layout-land, or in several res
    // dirs, merges into one id map; collect keeps the first class seen for an id.
    Map<String, Map<String, String>> layouts = new TreeMap<>(); // layout -> id -> class
    for (String res : resDirs) {
      try (Stream<Path> dirs = Files.list(Paths.get(res))) {
        // Sorting lists layout before its qualified variants, so the same input always yields the
        // same types.
        for (Path dir : dirs.filter(d -> d.getFileName().toString().startsWith("layout")).sorted().collect(Collectors.toList())) {
          try (Stream<Path> files = Files.list(dir)) {
            for (Path f : files.filter(x -> x.toString().endsWith(".xml")).sorted().collect(Collectors.toList())) {
              String layout = f.getFileName().toString().replaceAll("\\.xml$", "");
              Map<String, String> ids = layouts.computeIfAbsent(layout, k -> new TreeMap<>());
              // The default factory is not namespace-aware, so collect can read android:id by its
              // literal qualified name.
              org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(f.toFile());
              collect(doc.getDocumentElement(), ids, androidClasses, classesDir, srcRoots);
            }
          }
        }
      }
    }
    // The whole output dir is rebuilt, so a deleted layout leaves no stale package.
    AndroidPrep.deleteTree(out);
    Path helper = out.resolve("kotlinx/android/synthetic/SyntheticViews.java");
    Files.createDirectories(helper.getParent());
    // Each find casts to the caller's T. The View overload returns null for a null view, which the
    // two Fragment overloads reach when getView() is null.
    Files.writeString(helper, String.join("\n",
        "package kotlinx.android.synthetic;",
        "",
        "import android.view.View;",
        "",
        "/** Generated by tools/AndroidPrep.java: lookups behind the kotlinx.android.synthetic properties. */",
        "@SuppressWarnings({\"unchecked\", \"deprecation\"})",
        "public final class SyntheticViews {",
        "  private SyntheticViews() {}",
        "  public static <T extends View> T find(android.app.Activity a, int id) { return (T) a.findViewById(id); }",
        "  public static <T extends View> T find(android.app.Dialog d, int id) { return (T) d.findViewById(id); }",
        "  public static <T extends View> T find(View v, int id) { return v == null ? null : (T) v.findViewById(id); }",
        "  public static <T extends View> T find(androidx.fragment.app.Fragment f, int id) { return find(f.getView(), id); }",
        "  public static <T extends View> T find(android.app.Fragment f, int id) { return find(f.getView(), id); }",
        "}", ""));
    // Counts view ids, not generated properties: each id yields five properties.
    int props = 0;
    for (Map.Entry<String, Map<String, String>> e : layouts.entrySet()) {
      // A layout without ids produces no files.
      if (e.getValue().isEmpty()) continue;
      // Keyword layout names are escaped in the package name; the directory name below strips the
      // backticks again.
      String pkg = "kotlinx.android.synthetic.main." + esc(e.getKey());
      StringBuilder main = new StringBuilder(), view = new StringBuilder();
      String head = "@file:Suppress(\"DEPRECATION\", \"unused\", \"PLATFORM_CLASS_MAPPED_TO_KOTLIN\")\n\npackage ";
      main.append(head).append(pkg).append("\n\nimport kotlinx.android.synthetic.SyntheticViews\n\n");
      view.append(head).append(pkg).append(".view\n\nimport kotlinx.android.synthetic.SyntheticViews\n\n");
      for (Map.Entry<String, String> id : e.getValue().entrySet()) {
        // For id title typed android.widget.TextView with R package com.x, this gives " get() =
        // SyntheticViews.find<android.widget.TextView>(this, com.x.R.id.title)".
        String name = esc(id.getKey()), call = " get() = SyntheticViews.find<" + id.getValue() + ">(this, " + rPackage + ".R.id." + name + ")\n";
        for (String recv : List.of("android.app.Activity", "android.app.Dialog", "androidx.fragment.app.Fragment", "android.app.Fragment"))
          main.append("val ").append(recv).append('.').append(name).append(call);
        view.append("val android.view.View.").append(name).append(call);
        props++;
      }
      // Backticks are removed because they are Kotlin syntax, not part of the directory name.
      Path dir = out.resolve(pkg.replace('.', '/').replace("`", ""));
      Files.createDirectories(dir.resolve("view"));
      Files.writeString(dir.resolve("Synthetic.kt"), main.toString());
      Files.writeString(dir.resolve("view/Synthetic.kt"), view.toString());
    }
    System.out.println("[android-prep] kotlinx.android.synthetic: " + props + " view id(s) in " + layouts.size() + " layout(s)");
  }

  static String esc(String s) { return KEYWORDS.contains(s) ? "`" + s + "`" : s; }

  /**
   * Walks the element tree depth-first in document order. Tags named fragment or requestFocus
   * contribute no id, but their children are still visited.
   */
  static void collect(org.w3c.dom.Element el, Map<String, String> ids, Set<String> android, Path classesDir, String srcRoots) {
    String id = el.getAttribute("android:id");
    // Accepts only @id/name or @+id/name made of letters, digits and underscores, so framework ids
    // like @android:id/list are skipped. A missing attribute reads as an empty string and never
    // matches.
    Matcher m = Pattern.compile("^@\\+?id/([A-Za-z0-9_]+)$").matcher(id);
    String tag = el.getTagName();
    if (m.find() && !tag.equals("fragment") && !tag.equals("requestFocus") && !ids.containsKey(m.group(1)))
      ids.put(m.group(1), viewClass(tag.equals("view") ? el.getAttribute("class") : tag, android, classesDir, srcRoots));
    for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element c) collect(c, ids, android, classesDir, srcRoots);
  }

  static String viewClass(String tag, Set<String> android, Path classesDir, String srcRoots) {
    // include resolves to View, as does an empty tag, which comes from a <view> without a class
    // attribute.
    if (tag.equals("include") || tag.isEmpty()) return "android.view.View";
    if (!tag.contains(".")) {
      // The five framework packages are tried in order: WebView resolves to android.webkit.WebView
      // if the jar lists it. An unmatched tag falls back to View.
      for (String p : List.of("android.widget.", "android.view.", "android.webkit.", "android.inputmethodservice.", "android.opengl."))
        if (android.contains(p + tag)) return p + tag;
      return "android.view.View";
    }
    // A qualified tag is resolved from sources first, then from compiled classes or the android
    // jar.
    String rel = tag.replace('.', '/');
    // Source roots are tried in order and .java before .kt; the first existing file decides.
    for (String src : srcRoots.split(","))
      for (String ext : List.of(".java", ".kt")) {
        Path file = Paths.get(src, rel + ext);
        if (src.isBlank() || !Files.exists(file)) continue;
        // a generic view class (class XLinearLayout<T> ...) is typed with a star projection
        String simple = tag.substring(tag.lastIndexOf('.') + 1);
        try {
          // class XLinearLayout<T> in the source makes the type com.x.XLinearLayout<*>.
          if (Pattern.compile("class\\s+" + simple + "\\s*<").matcher(Files.readString(file)).find()) return tag + "<*>";
        } catch (IOException e) {
          throw new UncheckedIOException(e);
        }
        return tag;
      }
    // The classes dir already holds the extracted AAR classes, because extraction runs before
    // generate.
    if (Files.exists(classesDir.resolve(rel + ".class")) || android.contains(tag)) return tag;
    System.out.println("[android-prep] synthetic: class " + tag + " not found, typed as android.view.View");
    return "android.view.View";
  }
}
