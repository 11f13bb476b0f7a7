package com.melvelio.aravali.bulletin.ui;

// Type of the generated component used when injecting BulletinFragment.
public interface BulletinComponent {
}
