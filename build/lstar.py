#!/usr/bin/env python3
"""core 1.9.0's ColorStateListItem styleable has android:lStar (API 31), which the API 29 framework-res.apk
that aapt2 links against lacks, so link-resources.sh links it without that attr. The core code still reads
R.styleable.ColorStateListItem_android_lStar: put lStar (0x0101064f from API 31 on) back into the array,
in sorted order, and renumber the indices after it."""
import re, sys, pathlib
LSTAR = 0x0101064f
for path in pathlib.Path(sys.argv[1]).rglob('R.java'):
    src = path.read_text()
    m = re.search(r'public static final int\[\] ColorStateListItem=\{([^}]*)\};', src)
    if not m or 'ColorStateListItem_android_lStar' in src:
        continue
    ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(1))]
    pos = sum(1 for i in ids if i < LSTAR)
    ids.insert(pos, LSTAR)
    src = src.replace(m.group(0), 'public static final int[] ColorStateListItem={\n      ' +
                      ', '.join('0x%08x' % i for i in ids) + '\n    };')
    def shift(mm):
        n = int(mm.group(2))
        return mm.group(1) + str(n + 1 if n >= pos else n) + ';'
    src = re.sub(r'(public static final int ColorStateListItem_\w+=)(\d+);', shift, src)
    src = src.replace('public static final int ColorStateListItem_alpha=',
                      'public static final int ColorStateListItem_android_lStar=%d;\n    public static final int ColorStateListItem_alpha=' % pos, 1)
    path.write_text(src)
