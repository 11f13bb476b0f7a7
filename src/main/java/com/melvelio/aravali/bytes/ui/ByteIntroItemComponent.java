package com.melvelio.aravali.bytes.ui;

// Type of the generated component used when injecting ByteIntroItemFragment.
public interface ByteIntroItemComponent {
}
