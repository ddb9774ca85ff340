#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins each resource that src/main/res defines to its id in
AppResourceIds, and values/ids.xml, which declares the layouts' @+id names
(aapt1 only pins ids that values declare). Run after adding resources."""
import os, re, glob

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..")
RES = os.path.join(ROOT, "src/main/res")
IDS = os.path.join(ROOT, "src/main/java/com/pelmerel/books/AppResourceIds.java")

ids, kind = {}, None
for line in open(IDS, encoding="utf-8"):
    m = re.match(r"\s*public static final class (\w+)", line)
    if m:
        kind = m.group(1)
    m = re.match(r"\s*public static int (\w+) = (-?\d+);", line)
    if m and kind != "styleable":
        ids[(kind, m.group(1))] = int(m.group(2))

defined = set()
for path in glob.glob(os.path.join(RES, "*", "*")):
    folder, name = os.path.basename(os.path.dirname(path)), os.path.basename(path)
    kind = folder.split("-")[0]
    if kind == "values":
        if name in ("public.xml", "ids.xml"):
            continue
        text = open(path, encoding="utf-8").read()
        for tag, n in re.findall(r'<(string|color|dimen|style|array|string-array|integer-array|item|declare-styleable)\b[^>]*\bname="([^"]+)"', text):
            t = {"string-array": "array", "integer-array": "array"}.get(tag, tag)
            if tag == "item":
                m = re.search(r'<item\b[^>]*\btype="(\w+)"[^>]*\bname="%s"|<item\b[^>]*\bname="%s"[^>]*\btype="(\w+)"' % (re.escape(n), re.escape(n)), text)
                if not m:
                    continue
                t = m.group(1) or m.group(2)
            defined.add((t, n.replace(".", "_"), n))
    else:
        n = name.split(".")[0]
        defined.add((kind, n, n))
for path in glob.glob(os.path.join(RES, "layout*", "*.xml")) + glob.glob(os.path.join(RES, "menu*", "*.xml")):
    for n in re.findall(r'@\+id/(\w+)', open(path, encoding="utf-8").read()):
        defined.add(("id", n, n))

# aapt1 needs type 0x01 to be attr (the libraries define attrs), so anims (0x01 in AppResourceIds,
# read by the code only through R) are left for aapt to number.
layout_ids = sorted({n for t, key, n in defined if t == "id" and (t, key) in ids})
with open(os.path.join(RES, "values/ids.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py: the ids the layouts use. -->\n<resources>\n')
    for n in layout_ids:
        out.write('    <item type="id" name="%s" />\n' % n)
    out.write("</resources>\n")
rows = sorted((ids[(t, key)], t, n) for t, key, n in defined if (t, key) in ids and t != "anim")
with open(os.path.join(RES, "values/public.xml"), "w", encoding="utf-8") as out:
    out.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Written by tools/public_xml.py: each resource at its AppResourceIds id. -->\n<resources>\n')
    for i, t, n in rows:
        out.write('    <public type="%s" name="%s" id="0x%08x" />\n' % (t, n, i))
    out.write("</resources>\n")
print(len(rows), "pinned")
