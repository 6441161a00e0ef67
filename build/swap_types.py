# Debian's aapt insists that attr is type 0x01, but the code holds attr ids of type 0x04
# (AttrIds: 0x7f040322). resources.sh compiles with attr pinned at 0x01; this swaps the type bytes
# 0x01 and 0x04 of the app package back in the resource apk (resources.arsc and compiled XML) and
# in the generated R.java files.
import struct, sys, zipfile, pathlib

A, B = 0x01, 0x04


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in (A, B):
        return (v & 0xff00ffff) | ((A + B - ((v >> 16) & 0xff)) << 16)
    return v


def swap_word(buf, off):
    buf[off:off + 4] = struct.pack('<I', swap_id(struct.unpack_from('<I', buf, off)[0]))


def swap_value(buf, off):  # Res_value: size(2) res0(1) dataType(1) data(4)
    if buf[off + 3] in (0x01, 0x02, 0x07, 0x08):  # reference, attribute and their dynamic forms
        swap_word(buf, off + 4)


def fix_type_chunk(buf, c):
    header, size = struct.unpack_from('<HI', buf, c + 2)
    buf[c + 8] = A + B - buf[c + 8] if buf[c + 8] in (A, B) else buf[c + 8]
    if struct.unpack_from('<H', buf, c)[0] != 0x0201:
        return
    count, start = struct.unpack_from('<II', buf, c + 12)
    for i in range(count):
        off = struct.unpack_from('<I', buf, c + header + 4 * i)[0]
        if off == 0xffffffff:
            continue
        e = c + start + off
        esize, flags = struct.unpack_from('<HH', buf, e)
        if flags & 1:  # map entry: parent, count, then maps of name + value
            swap_word(buf, e + 8)
            n = struct.unpack_from('<I', buf, e + 12)[0]
            for k in range(n):
                m = e + esize + 12 * k
                swap_word(buf, m)
                swap_value(buf, m + 4)
        else:
            swap_value(buf, e + esize)


def fix_arsc(buf):
    p = struct.unpack_from('<H', buf, 2)[0]
    while p < len(buf):
        ctype, header, size = struct.unpack_from('<HHI', buf, p)
        if ctype == 0x0200 and struct.unpack_from('<I', buf, p + 8)[0] == 0x7f:
            ts = p + struct.unpack_from('<I', buf, p + 268)[0]
            o = ts + struct.unpack_from('<H', buf, ts + 2)[0]
            a, b = struct.unpack_from('<I', buf, o + 4 * (A - 1)), struct.unpack_from('<I', buf, o + 4 * (B - 1))
            struct.pack_into('<I', buf, o + 4 * (A - 1), b[0])
            struct.pack_into('<I', buf, o + 4 * (B - 1), a[0])
            c = p + header
            while c < p + size:
                ct, ch, cs = struct.unpack_from('<HHI', buf, c)
                if ct in (0x0201, 0x0202):
                    fix_type_chunk(buf, c)
                c += cs
        p += size


def fix_xml(buf):
    p = struct.unpack_from('<H', buf, 2)[0]
    while p < len(buf):
        ctype, header, size = struct.unpack_from('<HHI', buf, p)
        if ctype == 0x0180:
            for w in range(p + header, p + size, 4):
                swap_word(buf, w)
        elif ctype == 0x0102:
            start, asize, count = struct.unpack_from('<HHH', buf, p + 24)
            for k in range(count):
                swap_value(buf, p + 16 + start + asize * k + 12)
        p += size


def main(apk, gen):
    src = zipfile.ZipFile(apk)
    items = [(i, bytearray(src.read(i))) for i in src.infolist()]
    src.close()
    with zipfile.ZipFile(apk, 'w') as out:
        for info, data in items:
            if info.filename == 'resources.arsc':
                fix_arsc(data)
            elif info.filename.endswith('.xml') and data[:2] == b'\x03\x00':
                fix_xml(data)
            out.writestr(info, bytes(data))
    for r in pathlib.Path(gen).rglob('R.java'):
        t = r.read_text()
        t = t.replace('0x7f01', '0x7fXX').replace('0x7f04', '0x7f01').replace('0x7fXX', '0x7f04')
        r.write_text(t)


main(sys.argv[1], sys.argv[2])
