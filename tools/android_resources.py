#!/usr/bin/env python3
"""Builds the app's Android resources with Debian's aapt (v1), as the Maven build's generate-sources step.

Usage: android_resources.py <project dir> <target dir>

- unpacks each AAR (copied to target/aars by Maven) and extracts its classes.jar (and libs/*.jar) into target/classes, where the compilers and the tests find
  them (Maven puts no AAR on a class path; robolectric's own AARs go to target/aar-test-classes);
- copies the res/ of every unpacked AAR (target/aars/<name>) to target/aar-res/<name>, rewriting what aapt v1
  rejects (see README: ids declared with <id>, android: attrs redeclared with a format, forward @id references,
  android:lStar, which API 29's framework-res lacks);
- copies src/main/res to target/app-res, its navigation graphs as xml resources (aapt v1 has no navigation type;
  "@navigation/x" becomes "@xml/x");
- runs `aapt package` over target/app-res and those folders, writing R.java for the app and every library package
  into target/generated-sources/r and the resource package into target/app.ap_;
- writes com/android/tools/test_config.properties into target/test-classes, which is how Robolectric finds the
  manifest, the resource package and the assets.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# The old support library that UCrop 2.2.0 is built on: its classes are needed, its resources repeat
# androidx appcompat's under the same names, so only R classes are written for its packages.
SUPPORT_RES_LEFT_OUT = ('appcompat-v7', 'animated-vector-drawable', 'support-')
TEST_ONLY = ('monitor', 'espresso-idling-resource')


def manifest_package(folder):
    with open(os.path.join(folder, 'AndroidManifest.xml'), encoding='utf-8') as f:
        return re.search(r'package="([^"]+)"', f.read()).group(1)


def rewrite(path, text):
    if '/values' in path:
        text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', text)
        text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r'<attr \1', text)
        text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    if '/layout' in path:
        text = text.replace('"@id/', '"@+id/')
    return text


def copy_res(src, dst):
    for root, _, names in os.walk(src):
        for name in names:
            source = os.path.join(root, name)
            target = os.path.join(dst, os.path.relpath(source, src))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if name.endswith('.xml'):
                with open(source, encoding='utf-8') as f:
                    text = f.read()
                with open(target, 'w', encoding='utf-8') as f:
                    f.write(rewrite(target, text))
            else:
                shutil.copyfile(source, target)


def copy_app_res(src, dst):
    # aapt v1 knows no navigation resource type: the graphs in res/navigation go in as xml resources,
    # and every @navigation/x reference becomes @xml/x (the Navigation library reads a graph by id)
    shutil.rmtree(dst, ignore_errors=True)
    for root, _, names in os.walk(src):
        for name in names:
            source = os.path.join(root, name)
            rel = os.path.relpath(source, src)
            if rel.startswith('navigation' + os.sep):
                rel = os.path.join('xml', rel[len('navigation') + 1:])
            target = os.path.join(dst, rel)
            os.makedirs(os.path.dirname(target), exist_ok=True)
            if name.endswith('.xml'):
                with open(source, encoding='utf-8') as f:
                    text = f.read()
                with open(target, 'w', encoding='utf-8') as f:
                    f.write(text.replace('"@navigation/', '"@xml/'))
            else:
                shutil.copyfile(source, target)


def unpack(aar, folder, classes):
    with zipfile.ZipFile(aar) as z:
        z.extractall(folder)
    jars = [os.path.join(folder, 'classes.jar')]
    libs = os.path.join(folder, 'libs')
    if os.path.isdir(libs):
        jars += [os.path.join(libs, n) for n in sorted(os.listdir(libs)) if n.endswith('.jar')]
    for jar in jars:
        if os.path.exists(jar):
            with zipfile.ZipFile(jar) as z:
                z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])


def main(project, target):
    aars = os.path.join(target, 'aars')
    for aar in sorted(n for n in os.listdir(aars) if n.endswith('.aar')):
        name = aar[:-4]
        if not os.path.isdir(os.path.join(aars, name)):
            classes = os.path.join(target, 'aar-test-classes' if name in TEST_ONLY else 'classes')
            unpack(os.path.join(aars, aar), os.path.join(aars, name), classes)
    app_res = os.path.join(target, 'app-res')
    copy_app_res(os.path.join(project, 'src/main/res'), app_res)
    res_dirs = [app_res]
    packages = []
    for name in sorted(os.listdir(aars)):
        folder = os.path.join(aars, name)
        if name in TEST_ONLY or not os.path.isdir(folder) or not os.path.exists(os.path.join(folder, 'AndroidManifest.xml')):
            continue
        packages.append(manifest_package(folder))
        res = os.path.join(folder, 'res')
        if name.startswith(SUPPORT_RES_LEFT_OUT) or not os.path.isdir(res) or not os.listdir(res):
            continue
        copied = os.path.join(target, 'aar-res', name)
        if not os.path.isdir(copied):
            copy_res(res, copied)
        res_dirs.append(copied)
    gen = os.path.join(target, 'generated-sources/r')
    assets = os.path.join(project, 'src/main/assets')
    if not os.path.isdir(assets):
        assets = os.path.join(target, 'empty-assets')
        os.makedirs(assets, exist_ok=True)
    os.makedirs(gen, exist_ok=True)
    manifest = os.path.join(project, 'src/main/AndroidManifest.xml')
    apk = os.path.join(target, 'app.ap_')
    command = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', FRAMEWORK,
               '-A', assets, '-J', gen, '-F', apk, '--extra-packages', ':'.join(sorted(set(packages)))]
    for res in res_dirs:
        command += ['-S', res]
    subprocess.run(command, check=True)
    config = os.path.join(target, 'test-classes/com/android/tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w', encoding='utf-8') as f:
        f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\n'
                'android_custom_package=com.selnonor.aurum.mipay.merchant\n' % (manifest, apk, assets))


if __name__ == '__main__':
    main(sys.argv[1], sys.argv[2])
