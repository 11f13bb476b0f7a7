package com.melvelio.aravali.bytes.ui;

// Type of the generated component used when injecting ByteFragment.
public interface ByteFragmentComponent {
}
