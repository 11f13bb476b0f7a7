package com.melvelio.aravali.bulletin.ui;

// Class without members.
public final class BulletinEmptyHolder {
}
