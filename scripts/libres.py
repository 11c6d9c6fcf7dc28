#!/usr/bin/env python3
"""Copies the res folders of the unpacked AARs into a folder that Debian's aapt (Android 10) can read.

Library resources are written for aapt2: this rewrites the few forms aapt does not know
(<id> tags, <macro> values, attributes named twice in one styleable, attributes newer than
the framework-res.apk it links against) and leaves everything else as it is.
Usage: libres.py AAR_DIR OUT_DIR FRAMEWORK_ATTRS_FILE
"""
import os, re, shutil, sys

aar_dir, out_dir, known_file = sys.argv[1], sys.argv[2], sys.argv[3]
known = set(open(known_file).read().split())
macros = {}
for lib in sorted(os.listdir(aar_dir)):
    for root, _, files in os.walk(os.path.join(aar_dir, lib, 'res')):
        for f in files:
            if f.endswith('.xml') and '/values' in root:
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()

def macro(m):
    v = macros[m.group(1)]
    return re.sub(r'@macro/([\w.]+)', macro, v)

def styleable(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a and newer(a.group(1)):
            # Keeps the R.styleable field that library code reads (X_android_lStar); never set.
            compat.add(a.group(1)[8:])
            line = line.replace(a.group(1), 'android_' + a.group(1)[8:])
        if a and a.group(1) in seen:
            continue
        if a:
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)

def newer(name):
    return name.startswith('android:') and name[8:] not in known

compat = set()
ids_defined, ids_used = set(), set()
shutil.rmtree(out_dir, ignore_errors=True)
for lib in sorted(os.listdir(aar_dir)):
    src = os.path.join(aar_dir, lib, 'res')
    if not os.path.isdir(src):
        continue
    for root, _, files in os.walk(src):
        v = re.search(r'-v(\d+)$', root)
        if v and int(v.group(1)) > 29:
            continue
        dst = os.path.join(out_dir, lib, 'res', os.path.relpath(root, src))
        os.makedirs(dst, exist_ok=True)
        for f in files:
            p = os.path.join(root, f)
            if not f.endswith('.xml'):
                shutil.copy(p, dst)
                continue
            s = open(p, encoding='utf-8').read()
            s = re.sub(r'<macro name="[^"]+">.*?</macro>', '', s, flags=re.S)
            s = re.sub(r'@macro/([\w.]+)', macro, s)
            s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', s)
            s = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen">\2</item>', s)
            s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
            s = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, s, flags=re.S)
            s = re.sub(r'\s*<attr name="(android:[^"]+)"\s*/>', lambda m: '' if newer(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s*<item name="(android:[^"]+)"[^>]*>[^<]*</item>', lambda m: '' if newer(m.group(1)) else m.group(0), s)
            s = re.sub(r'\s(android:[\w]+)="[^"]*"', lambda m: '' if newer(m.group(1)) else m.group(0), s)
            ids_defined.update(re.findall(r'<item type="id" name="([^"]+)"', s))
            ids_used.update(re.findall(r'"@id/([\w.]+)"', s))
            open(os.path.join(dst, f), 'w', encoding='utf-8').write(s)
compat_dir = os.path.join(out_dir, 'zz-compat', 'res', 'values')
os.makedirs(compat_dir, exist_ok=True)
with open(os.path.join(compat_dir, 'attrs.xml'), 'w') as out:
    out.write('<resources>\n')
    for a in sorted(compat):
        out.write('    <attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension|fraction"/>\n' % a)
    for i in sorted(ids_used - ids_defined):
        out.write('    <item type="id" name="%s"/>\n' % i)
    out.write('</resources>\n')
