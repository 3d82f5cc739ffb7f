#!/usr/bin/env python3
"""Rewrites the support-library names in compiled classes to their AndroidX names, as Android's
Jetifier does: the served SmartRefreshLayout 2.0.5 classes name android.support types, which the
AndroidX libraries of this build hold under androidx.* names.
usage: jetify.py DIR...   (every .class file below each DIR is rewritten in place)"""
import os, struct, sys

MAP = [  # longest prefixes first
    ('android/support/v4/view/ViewPager', 'androidx/viewpager/widget/ViewPager'),
    ('android/support/v4/view/', 'androidx/core/view/'),
    ('android/support/v4/widget/NestedScrollView', 'androidx/core/widget/NestedScrollView'),
    ('android/support/v4/content/', 'androidx/core/content/'),
    ('android/support/v4/app/', 'androidx/fragment/app/'),
    ('android/support/v7/widget/RecyclerView', 'androidx/recyclerview/widget/RecyclerView'),
    ('android/support/design/widget/CoordinatorLayout', 'androidx/coordinatorlayout/widget/CoordinatorLayout'),
    ('android/support/design/widget/', 'com/google/android/material/appbar/'),
    ('android/support/annotation/', 'androidx/annotation/'),
]

def rename(text):
    out, i = [], 0
    while i < len(text):
        for old, new in MAP:
            if text.startswith(old, i):
                out.append(new); i += len(old); break
        else:
            out.append(text[i]); i += 1
    return ''.join(out)

SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}

def jetify(path):
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i = [data[:10]], 10, 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            text = rename(data[pos + 3:pos + 3 + n].decode('latin-1')).encode('latin-1')
            out.append(bytes([1]) + struct.pack('>H', len(text)) + text)
            pos += 3 + n
        else:
            size = 1 + SIZES[tag]
            out.append(data[pos:pos + size])
            pos += size
            if tag in (5, 6):  # long and double take two slots
                i += 1
        i += 1
    out.append(data[pos:])
    open(path, 'wb').write(b''.join(out))

for top in sys.argv[1:]:
    for root, _, files in os.walk(top):
        for f in files:
            if f.endswith('.class'):
                jetify(os.path.join(root, f))
