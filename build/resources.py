#!/usr/bin/env python3
"""Unpacks the AARs that Maven copied, rewrites their resources for Debian's aapt,
and links them with the app's own into R classes and a resource package for Robolectric.

  python3 build/resources.py TARGET_DIR

Reads TARGET/aars/main/*.aar (the app's libraries) and TARGET/aars/test/*.aar (plus the
test-only ones). Writes:
  TARGET/classes/...             the classes of every main AAR (classes.jar, libs/*.jar)
  TARGET/test-aar-classes/...    the classes of the test-only AARs
  TARGET/generated-sources/r     R.java for the app and every library package
  TARGET/resources.ap_           the packed resources
  TARGET/classes/com/android/tools/test_config.properties   what Robolectric loads
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1])
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_RES = os.path.join(ROOT, "src/main/res")
STAMP = os.path.join(TARGET, "resources.stamp")


def newest(paths):
    t = 0
    for p in paths:
        if os.path.isdir(p):
            for dp, _, fs in os.walk(p):
                for f in fs:
                    t = max(t, os.path.getmtime(os.path.join(dp, f)))
        elif os.path.exists(p):
            t = max(t, os.path.getmtime(p))
    return t


def up_to_date():
    if not os.path.exists(STAMP):
        return False
    inputs = [MANIFEST, APP_RES, os.path.join(ROOT, "pom.xml"), os.path.abspath(__file__)]
    return newest(inputs) < os.path.getmtime(STAMP)


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                jar = os.path.join(TARGET, "tmp.jar")
                with open(jar, "wb") as f:
                    f.write(z.read(name))
                with zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith("/") or re.match(r"META-INF/.*\.(SF|RSA|DSA|EC)$", entry):
                            continue
                        out = os.path.join(dest, entry)
                        os.makedirs(os.path.dirname(out), exist_ok=True)
                        with open(out, "wb") as f:
                            f.write(j.read(entry))
                os.remove(jar)


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", out))


QUALIFIER_API = re.compile(r"-v(\d+)(?=-|$)")


def rewrite_res(src, dest, known):
    """Copies one library's res folder, changed so that aapt v1 and API 29's framework read it."""
    macros = {}
    for path in glob.glob(os.path.join(src, "values*/*.xml")):
        for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(path, encoding="utf-8").read(), re.S):
            macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(src)):
        m = QUALIFIER_API.search(folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dest, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"<macro name=\"[^\"]+\">.*?</macro>\s*", "", text, flags=re.S)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r"<id name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<id name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r"(<declare-styleable.*?</declare-styleable>)",
                          lambda m: re.sub(r'<attr [^>]*name="android:\w+"[^>]*>',
                                           lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(1)),
                          text, flags=re.S)
            # android: attributes that API 29 lacks: drop them from styles and layouts
            text = re.sub(r'\s*<item name="android:(\w+)">.*?</item>',
                          lambda m: m.group(0) if m.group(1) in known else "", text, flags=re.S)
            text = re.sub(r'<attr (?:format="[^"]*" )?name="android:(\w+)"\s*/>',
                          lambda m: m.group(0) if m.group(1) in known or m.group(1) == "lStar" else "", text)
            if folder.startswith(("layout", "drawable", "color", "anim", "animator", "menu", "xml", "interpolator", "transition")):
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known else "", text)
                text = text.replace('"@id/', '"@+id/')
            open(d, "w", encoding="utf-8").write(text)


def lstar_package():
    """A small 'android' package holding attr lStar (API 31) at its real id, for androidx.core."""
    base = os.path.join(TARGET, "lstar")
    os.makedirs(os.path.join(base, "res/values"), exist_ok=True)
    open(os.path.join(base, "AndroidManifest.xml"), "w").write(
        '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n')
    open(os.path.join(base, "res/values/attrs.xml"), "w").write(
        '<resources><attr name="lStar" format="float"/></resources>\n')
    open(os.path.join(base, "res/values/public.xml"), "w").write(
        '<resources><public type="attr" name="lStar" id="0x01010647"/></resources>\n')
    apk = os.path.join(base, "lstar.apk")
    subprocess.run(["aapt", "package", "-f", "-x", "-M", os.path.join(base, "AndroidManifest.xml"),
                    "-S", os.path.join(base, "res"), "-F", apk], check=True)
    return apk


def main():
    if up_to_date():
        return 0
    main_aars = sorted(glob.glob(os.path.join(TARGET, "aars/main/*.aar")))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, "aars/test/*.aar")))
                 if os.path.basename(a) not in main_names]
    known = framework_attrs()
    shutil.rmtree(os.path.join(TARGET, "aar-res"), ignore_errors=True)
    packages, res_dirs = [], []
    for aar in main_aars:
        unpack_classes(aar, os.path.join(TARGET, "classes"))
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            manifest = z.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            has_res = any(n.startswith("res/") and not n.endswith("/") for n in z.namelist())
            if has_res:
                unpacked = os.path.join(TARGET, "aar", name)
                shutil.rmtree(unpacked, ignore_errors=True)
                for n in z.namelist():
                    if n.startswith("res/") and not n.endswith("/"):
                        z.extract(n, unpacked)
                dest = os.path.join(TARGET, "aar-res", name)
                rewrite_res(os.path.join(unpacked, "res"), dest, known)
                res_dirs.append(dest)
        if package not in packages:
            packages.append(package)
    for aar in test_aars:
        unpack_classes(aar, os.path.join(TARGET, "test-aar-classes"))
    os.makedirs(os.path.join(TARGET, "test-aar-classes"), exist_ok=True)

    app_package = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    r_dir = os.path.join(TARGET, "generated-sources/r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", MANIFEST, "-I", FRAMEWORK, "-I", lstar_package(), "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(p for p in packages if p != app_package)]
    if os.path.isdir(APP_RES):
        cmd += ["-S", APP_RES]
    for d in res_dirs:
        cmd += ["-S", d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        return 1
    config = os.path.join(TARGET, "classes/com/android/tools/test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write(f"android_resource_apk={apk}\n")
        f.write(f"android_merged_manifest={MANIFEST}\n")
        f.write(f"android_custom_package={app_package}\n")
    open(STAMP, "w").close()
    return 0


if __name__ == "__main__":
    sys.exit(main())
