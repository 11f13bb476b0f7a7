package com.melvelio.aravali.bytes.ui;

// Class without members.
public final class ByteEmptyHolder {
}
