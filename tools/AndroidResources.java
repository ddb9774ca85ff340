// Single-file build step (JDK 11+: `java tools/AndroidResources.java ...`), run by exec-maven-plugin in
// generate-sources. No Android SDK: it only needs Debian's aapt (aapt1) on PATH.
//
//  1. Extracts every AAR listed in --main-aars / --test-aars (files written by
//     dependency:build-classpath, Maven resolution order) to <target>/aar/<groupId>-<artifactId>/
//     and unpacks its classes.jar + libs/*.jar into <target>/classes (main) or <target>/test-classes
//     (test-only AARs), so javac/kotlinc/surefire see them like ordinary classes.
//  2. Rewrites the aapt2-era library resources into what aapt1 accepts (see fixValues/fixInline), and
//     drops what needs a newer framework than --framework has (Debian's framework-res.apk is API 29):
//     res dirs qualified -vNN with NN > 29, and android:X attrs that API 29 lacks (dropApiNewer).
//  3. Runs aapt1 once over app res + all library res (app first = highest priority), linking against
//     --framework (Debian: /usr/share/android-framework-res/framework-res.apk), producing
//     <target>/resources.ap_ (binary resources + manifest + assets), the app R.java and R.txt.
//  4. Writes one R.java per library package containing exactly the symbols of that library's R.txt,
//     with the final ids of the merged table (what AGP does), as non-final fields. Styleable entries
//     dropped in 2 (android:lStar) are put back with their public id, read from --android-jar.
//  5. Writes <target>/test-classes/com/android/tools/test_config.properties for Robolectric.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidResources {
  static final String AAPT_NS = "http://schemas.android.com/aapt";

  public static void main(String[] args) throws Exception {
    Map<String, String> o = new HashMap<>();
    for (String a : args) {
      int i = a.indexOf('=');
      o.put(a.substring(2, i), a.substring(i + 1));
    }
    Path target = Paths.get(req(o, "target")).toAbsolutePath();
    Path repo = Paths.get(req(o, "repo")).toAbsolutePath();
    Path manifest = Paths.get(req(o, "manifest")).toAbsolutePath();
    Path appRes = Paths.get(req(o, "res")).toAbsolutePath();
    Path assets = o.containsKey("assets") ? Paths.get(o.get("assets")).toAbsolutePath() : null;
    String appPackage = req(o, "package");
    String framework = req(o, "framework");
    String aapt = o.getOrDefault("aapt", "aapt");
    Path genDir = target.resolve(o.getOrDefault("gen", "generated-sources/r"));

    List<Path> mainAars = readList(Paths.get(req(o, "main-aars")));
    List<Path> testAars = o.containsKey("test-aars") ? readList(Paths.get(o.get("test-aars"))) : List.of();
    testAars = testAars.stream().filter(p -> !mainAars.contains(p)).collect(Collectors.toList());

    long t0 = System.currentTimeMillis();
    Path aarRoot = target.resolve("aar");
    deleteTree(aarRoot);
    List<Path> libDirs = new ArrayList<>();
    for (Path aar : mainAars) libDirs.add(extract(aar, repo, aarRoot, target.resolve("classes")));
    for (Path aar : testAars) extract(aar, repo, aarRoot, target.resolve("test-classes"));

    // --- 2. make library resources digestible for aapt1
    Map<String, String> macros = new HashMap<>();
    List<Path> libRes = new ArrayList<>();
    for (Path d : libDirs) if (Files.isDirectory(d.resolve("res"))) libRes.add(d.resolve("res"));
    // what the framework we link against lacks: newer -vNN dirs and android: attrs
    int api = o.containsKey("framework-api") ? Integer.parseInt(o.get("framework-api")) : frameworkApi(aapt, framework);
    Set<String> fwAttrs = frameworkAttrs(aapt, framework);
    List<String> dropped = new ArrayList<>();
    Map<String, Set<String>> droppedStyleable = new TreeMap<>();   // styleable -> android attrs taken out
    for (Path r : libRes) dropApiNewer(r, aarRoot, api, fwAttrs, dropped, droppedStyleable);
    for (Path r : libRes) collectMacros(r, macros);
    int fixed = 0;
    for (Path r : libRes) fixed += fixTree(r, macros);

    // the app's own res gets the same rewrites (on a copy) when asked, e.g. for res/ that came out of aapt2
    if (Boolean.parseBoolean(o.getOrDefault("fix-app-res", "false"))) {
      Path copy = target.resolve("app-res");
      deleteTree(copy);
      try (Stream<Path> s = Files.walk(appRes)) {
        for (Path f : s.collect(Collectors.toList())) {
          Path t = copy.resolve(appRes.relativize(f).toString());
          if (Files.isDirectory(f)) Files.createDirectories(t); else Files.copy(f, t);
        }
      }
      dropApiNewer(copy, target, api, fwAttrs, dropped, droppedStyleable);
      collectMacros(copy, macros);
      fixed += fixTree(copy, macros);
      appRes = copy;
    }

    // the manifest aapt links drops android: attrs the framework lacks (e.g. localeConfig, API 33);
    // Robolectric still reads the full manifest from test_config
    Path aaptManifest = target.resolve("aapt-manifest/AndroidManifest.xml");
    Files.createDirectories(aaptManifest.getParent());
    Matcher mm = Pattern.compile("\\s+android:(\\w+)=\"[^\"]*\"").matcher(Files.readString(manifest));
    StringBuilder mb = new StringBuilder();
    while (mm.find()) {
      boolean drop = !fwAttrs.contains(mm.group(1));
      if (drop) dropped.add("manifest: android:" + mm.group(1));
      mm.appendReplacement(mb, drop ? "" : Matcher.quoteReplacement(mm.group()));
    }
    mm.appendTail(mb);
    Files.writeString(aaptManifest, mb);

    // --- 3. aapt1
    deleteTree(genDir);
    Files.createDirectories(genDir);
    Path symbols = target.resolve("aapt");
    deleteTree(symbols);
    Files.createDirectories(symbols);
    Files.write(symbols.resolve("dropped-api" + api + ".txt"), dropped);
    Path apk = target.resolve("resources.ap_");
    Files.deleteIfExists(apk);
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", aaptManifest.toString(), "-I", framework,
        "-J", genDir.toString(), "--output-text-symbols", symbols.toString(), "-F", apk.toString(),
        "-S", appRes.toString()));
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    if (assets != null && Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
    Files.write(target.resolve("aapt/command.txt"), List.of(String.join(" ", cmd)));
    Process p;
    try {
      p = new ProcessBuilder(cmd).inheritIO().start();
    } catch (IOException e) {
      throw new IllegalStateException("cannot run '" + aapt + "' (Debian: apt-get install -y aapt)", e);
    }
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed, command in " + symbols.resolve("command.txt"));

    // --- 4. library R classes from their R.txt, with the merged ids (AARs sharing a package are merged)
    List<String> missing = new ArrayList<>();
    List<String> rtxtLines = Files.readAllLines(symbols.resolve("R.txt"));
    if (!droppedStyleable.isEmpty())
      rtxtLines = restoreFrameworkAttrs(rtxtLines, droppedStyleable, o.get("android-jar"), missing);
    Map<String, String> merged = readSymbols(rtxtLines);
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Path d : libDirs) {
      String pkg = manifestPackage(d.resolve("AndroidManifest.xml"));
      Path rtxt = d.resolve("R.txt");
      if (pkg == null || pkg.equals(appPackage) || !Files.isRegularFile(rtxt)) continue;
      byPackage.computeIfAbsent(pkg, k -> new LinkedHashSet<>()).addAll(Files.readAllLines(rtxt));
    }
    int libR = 0;
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet())
      if (!e.getValue().isEmpty()) { writeLibraryR(e.getKey(), e.getValue(), merged, genDir, missing); libR++; }
    // symbols a library's R.txt inherited from an older dependency version that the merged table no longer has,
    // and those defined only in a dropped -vNN dir (material's 250 dynamic colors of values-v31/-v34, color-v31)
    Files.write(symbols.resolve("missing-symbols.txt"), missing);

    // --- 5. Robolectric build-system API
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.write(cfg, List.of(
        "android_merged_manifest=" + manifest,
        "android_resource_apk=" + apk,
        "android_custom_package=" + appPackage), StandardCharsets.ISO_8859_1);

    System.out.printf("[android-resources] %d AARs (%d test-only), %d library res dirs, %d files rewritten for aapt1,"
        + " %d dropped for API %d (see aapt/dropped-api%d.txt),"
        + " %d library R classes (%d R.txt symbols skipped: stale, or only in a dropped dir; see aapt/missing-symbols.txt),"
        + " %d ms%n",
        mainAars.size() + testAars.size(), testAars.size(), libRes.size(), fixed, dropped.size(), api, api, libR,
        missing.size(), System.currentTimeMillis() - t0);
  }

  static String req(Map<String, String> o, String k) {
    String v = o.get(k);
    if (v == null) throw new IllegalArgumentException("missing --" + k + "=");
    return v;
  }

  static List<Path> readList(Path f) throws IOException {
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return List.of();
    return Arrays.stream(s.split("[\\n" + File.pathSeparator + "]+")).map(String::trim)
        .filter(x -> !x.isEmpty()).map(Paths::get).collect(Collectors.toList());
  }

  // ---------------------------------------------------------------- extraction
  static Path extract(Path aar, Path repo, Path aarRoot, Path classesOut) throws IOException {
    // <repo>/<group/path>/<artifactId>/<version>/<file>.aar -> <groupId>-<artifactId>
    Path rel = repo.relativize(aar.toAbsolutePath());
    int n = rel.getNameCount();
    String artifact = rel.getName(n - 3).toString();
    String group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
    Path dir = aarRoot.resolve(group + "-" + artifact);
    unzip(aar, dir, name -> true);
    List<Path> jars = new ArrayList<>();
    if (Files.isRegularFile(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
    if (Files.isDirectory(dir.resolve("libs")))
      try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
        s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add);
      }
    for (Path j : jars)
      unzip(j, classesOut, name -> !name.endsWith("module-info.class") && !name.startsWith("META-INF/versions/")
          && !name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)") && !name.equals("META-INF/MANIFEST.MF"));
    return dir;
  }

  interface NameFilter { boolean ok(String name); }

  static void unzip(Path zip, Path out, NameFilter f) throws IOException {
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String name = e.getName();
        if (name.contains("..") || !f.ok(name)) continue;
        Path t = out.resolve(name);
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  // ---------------------------------------------------------------- aapt2 -> aapt1 rewrites
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern MACRO_REF = Pattern.compile("@(?:[\\w.]+:)?macro/([\\w.]+)");
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)(/?)>");
  static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*>");
  static final Pattern FORMAT = Pattern.compile("\\s+format=\"[^\"]*\"");
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen(\\s+name=\"[^\"]+\")\\s*>\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern ID_REF = Pattern.compile("\"@id/");
  static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
  static final Pattern STYLEABLE_ATTR = Pattern.compile("\\s*<attr\\s[^>]*?name=\"([^\"]+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    for (Path f : xmlFiles(res, true)) {
      Matcher m = MACRO.matcher(Files.readString(f));
      while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }
  }

  static List<Path> xmlFiles(Path res, boolean valuesOnly) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      return s.filter(f -> f.toString().endsWith(".xml"))
          .filter(f -> !valuesOnly || f.getParent().getFileName().toString().startsWith("values"))
          .sorted().collect(Collectors.toList());
    }
  }

  static int fixTree(Path res, Map<String, String> macros) throws Exception {
    int changed = 0;
    for (Path f : xmlFiles(res, false)) {
      String s = Files.readString(f), t = s;
      boolean values = f.getParent().getFileName().toString().startsWith("values");
      if (values) t = fixValues(t);
      // aapt1 cannot resolve a forward "@id/x" (x declared by a later "@+id/x"); aapt2 can
      else t = ID_REF.matcher(t).replaceAll("\"@+id/");
      if (t.contains("macro/")) t = replaceMacros(t, macros);
      if (!values && t.contains(AAPT_NS)) { fixInline(f, t); changed++; continue; }
      if (!t.equals(s)) { Files.writeString(f, t); changed++; }
    }
    return changed;
  }

  static String fixValues(String t) {
    // <macro> (aapt2 only): dropped here, references inlined by replaceMacros
    t = MACRO.matcher(t).replaceAll("");
    // <id name="x"/> (aapt2 only) -> <item type="id" name="x"/>
    t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1$2>").replace("</id>", "</item>");
    // format on a framework attr inside a styleable: aapt1 says "already been defined"
    Matcher at = ATTR_TAG.matcher(t);
    StringBuilder sb0 = new StringBuilder();
    while (at.find()) {
      String tag = at.group();
      if (tag.contains("name=\"android:")) tag = FORMAT.matcher(tag).replaceAll("");
      at.appendReplacement(sb0, Matcher.quoteReplacement(tag));
    }
    at.appendTail(sb0);
    t = sb0.toString();
    // <dimen name="x">30%</dimen>: aapt1 wants <item type="dimen"> for fractions
    t = DIMEN_FRACTION.matcher(t).replaceAll("<item type=\"dimen\"$1>$2</item>");
    // the same attr twice in one declare-styleable: aapt1 refuses, keep the first
    Matcher m = STYLEABLE.matcher(t);
    StringBuilder out = new StringBuilder();
    while (m.find()) {
      Set<String> seen = new HashSet<>();
      Matcher a = STYLEABLE_ATTR.matcher(m.group(2));
      StringBuilder body = new StringBuilder();
      while (a.find()) a.appendReplacement(body, Matcher.quoteReplacement(seen.add(a.group(1)) ? a.group() : ""));
      a.appendTail(body);
      m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
    }
    m.appendTail(out);
    return out.toString();
  }

  static String replaceMacros(String t, Map<String, String> macros) {
    for (int depth = 0; depth < 10 && MACRO_REF.matcher(t).find(); depth++) {
      Matcher m = MACRO_REF.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("unknown macro " + m.group());
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  // <aapt:attr name="android:drawable"><vector .../></aapt:attr> (aapt2 inline XML) -> the child moves to
  // its own file next to this one (same resource type), the parent gets android:drawable="@type/file__N".
  static void fixInline(Path f, String text) throws Exception {
    DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)));
    String dirType = f.getParent().getFileName().toString().split("-")[0];
    String base = f.getFileName().toString().replace(".xml", "");
    int[] counter = {0};
    extractInline(doc.getDocumentElement(), doc, f.getParent(), dirType, base, counter);
    doc.getDocumentElement().removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
    write(doc, f);
  }

  static void extractInline(Element e, Document doc, Path dir, String type, String base, int[] counter) throws Exception {
    List<Element> kids = new ArrayList<>();
    for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) kids.add((Element) n);
    for (Element k : kids) {
      if (AAPT_NS.equals(k.getNamespaceURI()) && "attr".equals(k.getLocalName())) {
        Element child = null;
        for (Node n = k.getFirstChild(); n != null; n = n.getNextSibling()) if (n instanceof Element) child = (Element) n;
        String name = base + "__" + counter[0]++;
        Document sub = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
        Element copy = (Element) sub.importNode(child, true);
        sub.appendChild(copy);
        copyNamespaces(doc.getDocumentElement(), copy);
        extractInline(copy, sub, dir, type, base, counter);
        copy.removeAttributeNS("http://www.w3.org/2000/xmlns/", "aapt");
        write(sub, dir.resolve(name + ".xml"));
        String attr = k.getAttribute("name");
        String nsUri = attr.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
        e.setAttributeNS(nsUri, attr.startsWith("android:") ? attr : "app:" + attr, "@" + type + "/" + name);
        e.removeChild(k);
      } else {
        extractInline(k, doc, dir, type, base, counter);
      }
    }
  }

  static void copyNamespaces(Element from, Element to) {
    NamedNodeMap m = from.getAttributes();
    for (int i = 0; i < m.getLength(); i++) {
      Attr a = (Attr) m.item(i);
      if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && !"aapt".equals(a.getLocalName())
          && !to.hasAttributeNS(a.getNamespaceURI(), a.getLocalName()))
        to.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
    }
  }

  static void write(Document doc, Path f) throws Exception {
    Transformer tr = TransformerFactory.newInstance().newTransformer();
    tr.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
    try (OutputStream os = Files.newOutputStream(f)) { tr.transform(new DOMSource(doc), new StreamResult(os)); }
  }

  // ---------------------------------------------------------------- framework API level (Debian framework-res.apk: 29)
  static final Pattern API_DIR = Pattern.compile("-v(\\d+)(?=-|$)");
  static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item\\s+name=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
  static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");

  static String run(String... cmd) throws Exception {
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    return out;
  }

  /** sdkVersion of the framework package (framework-res.apk: 29); no limit if aapt can't tell (android-all jar). */
  static int frameworkApi(String aapt, String framework) throws Exception {
    Matcher m = Pattern.compile("sdkVersion:'(\\d+)'").matcher(run(aapt, "dump", "badging", framework));
    return m.find() ? Integer.parseInt(m.group(1)) : Integer.MAX_VALUE;
  }

  static Set<String> frameworkAttrs(String aapt, String framework) throws Exception {
    Set<String> attrs = new HashSet<>();
    Matcher m = Pattern.compile("resource 0x[0-9a-f]+ android:attr/(\\w+):").matcher(run(aapt, "dump", "resources", framework));
    while (m.find()) attrs.add(m.group(1));
    if (attrs.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + ": no android attrs");
    return attrs;
  }

  /** Deletes res dirs qualified -vNN with NN > api (the runtime then falls back to the less specific dir)
   *  and every use of an android: attr the framework lacks: styleable entries, style items, XML attributes.
   *  Each drop is listed in {@code dropped}; styleable entries also go to {@code styleable} (see restoreFrameworkAttrs). */
  static void dropApiNewer(Path res, Path base, int api, Set<String> fwAttrs, List<String> dropped,
      Map<String, Set<String>> styleable) throws IOException {
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.sorted().collect(Collectors.toList())) {
        Matcher m = API_DIR.matcher(d.getFileName().toString());
        if (Files.isDirectory(d) && m.find() && Integer.parseInt(m.group(1)) > api) {
          try (Stream<Path> f = Files.list(d)) { dropped.add("dir " + base.relativize(d) + " (" + f.count() + " files)"); }
          deleteTree(d);
        }
      }
    }
    for (Path f : xmlFiles(res, false)) {
      String t = Files.readString(f), rel = base.relativize(f).toString();
      StringBuilder out = new StringBuilder();
      if (f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = STYLEABLE.matcher(t);
        while (m.find()) {
          Matcher a = STYLEABLE_ATTR.matcher(m.group(2));
          StringBuilder body = new StringBuilder();
          while (a.find()) {
            String n = a.group(1);
            boolean drop = n.startsWith("android:") && !fwAttrs.contains(n.substring(8));
            if (drop) {
              String sName = m.group(1).replaceAll(".*name=\"([^\"]+)\".*", "$1");
              dropped.add("styleable " + rel + " " + sName + ": " + n);
              styleable.computeIfAbsent(sName.replace('.', '_'), k -> new TreeSet<>()).add(n.substring(8));
            }
            a.appendReplacement(body, Matcher.quoteReplacement(drop ? "" : a.group()));
          }
          a.appendTail(body);
          m.appendReplacement(out, Matcher.quoteReplacement(m.group(1) + body + m.group(3)));
        }
        m.appendTail(out);
        m = ANDROID_ITEM.matcher(out.toString());
        out = new StringBuilder();
        while (m.find()) {
          boolean drop = !fwAttrs.contains(m.group(1));
          if (drop) dropped.add("item " + rel + ": android:" + m.group(1));
          m.appendReplacement(out, Matcher.quoteReplacement(drop ? "" : m.group()));
        }
        m.appendTail(out);
      } else {
        Matcher m = ANDROID_XML_ATTR.matcher(t);
        while (m.find()) {
          boolean drop = !fwAttrs.contains(m.group(1));
          if (drop) dropped.add("attribute " + rel + ": android:" + m.group(1));
          m.appendReplacement(out, Matcher.quoteReplacement(drop ? "" : m.group()));
        }
        m.appendTail(out);
      }
      if (!out.toString().equals(t)) Files.writeString(f, out.toString());
    }
  }

  /** Library bytecode reads e.g. R.styleable.ColorStateListItem_android_lStar (core, when SDK_INT >= 31): put each
   *  android attr dropped from a styleable back into the merged R.txt with its public id (android.R.attr in the
   *  android-all jar; public ids never change), in sorted position, and renumber that styleable's indices.
   *  No resource of the aapt1 table can set such an attr, so at runtime the slot is simply never set. */
  static List<String> restoreFrameworkAttrs(List<String> lines, Map<String, Set<String>> dropped, String androidJar,
      List<String> missing) throws Exception {
    if (androidJar == null) throw new IllegalArgumentException("missing --android-jar= (needed to restore " + dropped + ")");
    Map<String, Integer> publicIds = new HashMap<>();
    try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {Paths.get(androidJar).toUri().toURL()}, null)) {
      Class<?> attrClass = cl.loadClass("android.R$attr");
      for (Set<String> names : dropped.values())
        for (String a : names)
          try { publicIds.put(a, attrClass.getField(a).getInt(null)); } catch (NoSuchFieldException e) { /* reported below */ }
    }
    List<String> out = new ArrayList<>();
    for (int i = 0; i < lines.size(); i++) {
      String[] p = lines.get(i).split(" ", 4);
      if (p.length < 4 || !p[0].equals("int[]") || !dropped.containsKey(p[2])) { out.add(lines.get(i)); continue; }
      String name = p[2];
      List<Integer> old = new ArrayList<>();
      for (String v : p[3].replaceAll("[{}\\s]", "").split(",")) if (!v.isEmpty()) old.add(Integer.decode(v));
      List<Integer> ids = new ArrayList<>(old);
      Map<String, Integer> added = new TreeMap<>();
      for (String a : dropped.get(name)) {
        Integer id = publicIds.get(a);
        if (id == null) missing.add("(no android.R.attr." + a + ") styleable/" + name + "_android_" + a);
        else { ids.add(id); added.put(a, id); }
      }
      Collections.sort(ids);
      out.add("int[] styleable " + name + " { " + ids.stream().map(x -> String.format("0x%08x", x))
          .collect(Collectors.joining(", ")) + " }");
      // aapt1 writes a styleable's index lines right after its array line
      for (; i + 1 < lines.size() && lines.get(i + 1).startsWith("int styleable "); i++) {
        String[] q = lines.get(i + 1).split(" ", 4);
        out.add("int styleable " + q[2] + " " + ids.indexOf(old.get(Integer.parseInt(q[3].trim()))));
      }
      for (Map.Entry<String, Integer> e : added.entrySet())
        out.add("int styleable " + name + "_android_" + e.getKey() + " " + ids.indexOf(e.getValue()));
    }
    return out;
  }

  // ---------------------------------------------------------------- R classes
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.isRegularFile(manifest)) return null;
    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  /** "int[] styleable Foo" / "int attr bar" -> the value text of the merged R.txt. */
  static Map<String, String> readSymbols(List<String> rtxt) {
    Map<String, String> m = new HashMap<>();
    for (String line : rtxt) {
      String[] p = line.split(" ", 4);
      if (p.length == 4) m.put(p[1] + " " + p[2], p[3]);
    }
    return m;
  }

  static void writeLibraryR(String pkg, Collection<String> lines, Map<String, String> merged, Path genDir,
      List<String> missing) throws IOException {
    Map<String, StringBuilder> classes = new TreeMap<>();
    Set<String> seen = new HashSet<>();
    for (String line : lines) {
      String[] p = line.split(" ", 4);
      if (p.length < 4 || !seen.add(p[1] + " " + p[2])) continue;
      String v = merged.get(p[1] + " " + p[2]);
      if (v == null) { missing.add(pkg + " " + p[1] + "/" + p[2]); continue; }
      StringBuilder sb = classes.computeIfAbsent(p[1], k -> new StringBuilder());
      if (p[0].equals("int[]")) sb.append("    public static int[] ").append(p[2]).append(" = ").append(v).append(";\n");
      else sb.append("    public static int ").append(p[2]).append(" = ").append(v).append(";\n");
    }
    StringBuilder src = new StringBuilder("/* generated from R.txt by tools/AndroidResources.java */\npackage ")
        .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
    for (Map.Entry<String, StringBuilder> e : classes.entrySet())
      src.append("  public static final class ").append(e.getKey()).append(" {\n    private ").append(e.getKey())
          .append("() {}\n").append(e.getValue()).append("  }\n");
    src.append("}\n");
    Path out = genDir.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(out.getParent());
    Files.writeString(out, src);
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
