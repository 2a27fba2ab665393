// Build-time helper, run by exec-maven-plugin before android-prep (JDK only):
//   java tools/PartSources.java <parts.txt> <parts, comma-separated> <project dir> <out dir> [<test out dir>]
// Copies the source files of the listed parts (their globs in parts.txt, and their folder stubs/<part>-*/)
// into <out dir>, the one source root that kotlinc and javac compile. Files of parts not listed stay out.
// Tests (src/test/java) go to <test out dir> when their path under src/main/java would be in a listed part,
// or in no part at all (test support).
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Pattern;
import java.util.stream.*;

public class PartSources {
  public static void main(String[] args) throws IOException {
    Path project = Paths.get(args[2]).toAbsolutePath(), out = Paths.get(args[3]).toAbsolutePath();
    // Splitting on commas with optional surrounding spaces, so "core, net" yields the two parts
    // core and net.
    Set<String> wanted = new HashSet<>(Arrays.asList(args[1].trim().split("\\s*,\\s*")));
    Map<String, List<Pattern>> inc = new HashMap<>(), exc = new HashMap<>();
    for (String line : Files.readAllLines(Paths.get(args[0]))) {
      String[] f = line.trim().split("\\s+");
      // Only lines with exactly three whitespace-separated fields count: part name, sign, glob.
      // Any sign other than "+" files the glob as an exclusion for that part.
      if (f.length != 3 || line.startsWith("#")) continue;
      (f[1].equals("+") ? inc : exc).computeIfAbsent(f[0], k -> new ArrayList<>()).add(glob(f[2]));
    }
    // Deleting in reverse sorted order removes children before their parent folders, so stale
    // files from an earlier run with other parts do not remain.
    if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
      for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
    }
    int n = 0;
    Path src = project.resolve("src/main/java");
    try (Stream<Path> s = Files.walk(src)) {
      for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Globs are matched against the path relative to the project root with forward slashes, so
        // they must start with src/main/java/.
        String rel = project.relativize(p).toString().replace('\\', '/');
        for (String part : wanted) {
          // The break copies a file once even when several listed parts claim it, keeping its
          // package path under the output root.
          if (matches(inc.get(part), rel) && !matches(exc.get(part), rel)) { copy(p, out.resolve(src.relativize(p))); n++; break; }
        }
      }
    }
    if (args.length > 4) {
      Path testOut = Paths.get(args[4]).toAbsolutePath(), tests = project.resolve("src/test/java");
      if (Files.exists(testOut)) try (Stream<Path> s = Files.walk(testOut)) {
        for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
      }
      Files.createDirectories(testOut);
      if (Files.isDirectory(tests)) try (Stream<Path> s = Files.walk(tests)) {
        for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Test files are mapped onto the path their class would have under src/main/java, so the
          // main globs decide them; e.g. src/test/java/a/BTest.java is checked as
          // src/main/java/a/BTest.java.
          String rel = "src/main/java/" + tests.relativize(p).toString().replace('\\', '/');
          boolean inWanted = false, inAny = false;
          for (String part : inc.keySet()) {
            if (!matches(inc.get(part), rel) || matches(exc.get(part), rel)) continue;
            inAny = true;
            inWanted |= wanted.contains(part);
          }
          if (inWanted || !inAny) copy(p, testOut.resolve(tests.relativize(p)));
        }
      }
    }
    Path stubs = project.resolve("stubs");
    if (Files.isDirectory(stubs)) try (Stream<Path> dirs = Files.list(stubs)) {
      for (Path d : dirs.filter(Files::isDirectory).collect(Collectors.toList())) {
        String name = d.getFileName().toString();
        // The longest matching part name owns the folder, so with parts net and net-http,
        // stubs/net-http-x goes to net-http, not net.
        String owner = Stream.concat(inc.keySet().stream(), wanted.stream())
            .filter(k -> name.equals(k) || name.startsWith(k + "-"))
            .max(Comparator.comparingInt(String::length)).orElse("");
        if (!wanted.contains(owner)) continue;
        try (Stream<Path> s = Files.walk(d)) {
          for (Path p : s.filter(Files::isRegularFile).filter(PartSources::isSource).collect(Collectors.toList())) {
            // Stubs are copied after the main sources and land at their path inside the stub
            // folder, so a stub replaces a main file with the same relative path.
            copy(p, out.resolve(d.relativize(p))); n++;
          }
        }
      }
    }
    // The count covers main sources and stubs, not tests.
    System.out.println("[parts] " + String.join(",", new TreeSet<>(wanted)) + ": " + n + " source files -> " + out);
  }

  /**
   * Only stub folders are filtered by this; main sources are copied whatever their extension.
   */
  static boolean isSource(Path p) { String s = p.toString(); return s.endsWith(".java") || s.endsWith(".kt"); }

  static boolean matches(List<Pattern> globs, String rel) {
    // A part with no globs of that kind gets null and matches nothing.
    if (globs != null) for (Pattern g : globs) if (g.matcher(rel).matches()) return true;
    return false;
  }

  static void copy(Path from, Path to) throws IOException {
    Files.createDirectories(to.getParent());
    Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
  }

  static Pattern glob(String g) {
    StringBuilder r = new StringBuilder();
    for (int i = 0; i < g.length(); i++) {
      char c = g.charAt(i);
      // "**" becomes ".*" and may cross slashes, a single "*" stays within one path segment, and
      // every other character is quoted literally; the whole path must match.
      if (c == '*' && i + 1 < g.length() && g.charAt(i + 1) == '*') { r.append(".*"); i++; }
      else if (c == '*') r.append("[^/]*");
      else r.append(Pattern.quote(String.valueOf(c)));
    }
    return Pattern.compile(r.toString());
  }
}
