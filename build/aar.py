#!/usr/bin/env python3
"""Build step for the library AARs and the app's resources (run by Maven, generate-sources).

1. Each AAR in target/aars: its classes.jar (and libs/*.jar) is unpacked into target/classes,
   where every compile and test classpath finds it.
2. Its res/ is copied into target/aar-res/<name> with the rewrites that aapt v1 needs.
3. aapt compiles the app's manifest and res with the libraries' res into
   com.obravex.lastorder.R, an R class for each library package, and target/resources.ap_.
4. Robolectric's test_config.properties points at the manifest and that resource table.
"""
import io
import os
import re
import shutil
import subprocess
import sys
import zipfile

target = os.path.abspath(sys.argv[1])
framework = sys.argv[2]
base = os.path.dirname(target)
aars = os.path.join(target, "aars")
classes = os.path.join(target, "classes")
res_out = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "aapt")
# Packages whose R.java the first commit holds: they stay as they are.
GIVEN_R = {"androidx.recyclerview", "androidx.lifecycle.runtime", "androidx.test.core",
           "androidx.test.ext.junit", "com.google.android.gms.tagmanager.impl"}
V31 = re.compile(r"-v(\d+)")


def unpack_jar(data):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            # classes, and the .kotlin_module files through which Kotlin finds top-level functions
            if (name.endswith(".class") and not name.startswith("META-INF/")) or name.endswith(".kotlin_module"):
                jar.extract(name, classes)


def rewrite(xml, macros):
    xml = re.sub(r"<id\s+name=", '<item type="id" name=', xml)
    xml = re.sub(r'<attr\s+name="android:lStar"\s*/>', "", xml)
    xml = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", xml)
    xml = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", xml)
    # aapt v1 has no <macro>: each @macro/ reference takes the macro's value
    xml = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", xml)
    # a percent dimen must say that it is a fraction
    xml = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', xml)
    return re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], xml)


shutil.rmtree(res_out, ignore_errors=True)
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(classes, exist_ok=True)
os.makedirs(gen, exist_ok=True)
res_dirs, packages = [], []
for aar in sorted(os.listdir(aars)):
    name = aar[:-4]
    with zipfile.ZipFile(os.path.join(aars, aar)) as z:
        names = z.namelist()
        for inner in names:
            if inner == "classes.jar" or (inner.startswith("libs/") and inner.endswith(".jar")):
                unpack_jar(z.read(inner))
        package = re.search(r'package="([^"]+)"', z.read("AndroidManifest.xml").decode()).group(1)
        entries = [n for n in names if n.startswith("res/") and not n.endswith("/")]
        if not entries:
            continue
        macros = {}
        for entry in entries:
            if entry.endswith(".xml"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', z.read(entry).decode("utf-8")))
        for entry in entries:
            folder = entry.split("/")[1]
            m = V31.search(folder)
            if m and int(m.group(1)) >= 31:
                continue
            path = os.path.join(res_out, name, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            data = z.read(entry)
            if entry.endswith(".xml"):
                xml = rewrite(data.decode("utf-8"), macros)
                if not folder.startswith("values"):
                    # aapt v1 takes no forward @id/ reference: each one declares its id
                    xml = xml.replace('="@id/', '="@+id/')
                data = xml.encode("utf-8")
            with open(path, "wb") as f:
                f.write(data)
        res_dirs.append(os.path.join(res_out, name, "res"))
        if package not in GIVEN_R:
            packages.append(package)

cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
       "-S", os.path.join(base, "src/main/res")]
for d in res_dirs:
    cmd += ["-S", d]
cmd += ["-I", framework, "-J", gen, "-F", os.path.join(target, "resources.ap_"),
        "--extra-packages", ":".join(sorted(set(packages)))]
subprocess.run(cmd, check=True)
# The first commit's R classes of these packages stay; aapt's copies would be duplicates.
for package in GIVEN_R:
    r = os.path.join(gen, *package.split("."), "R.java")
    if os.path.exists(r):
        os.remove(r)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(base, "src/main/AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=com.obravex.lastorder\n")
