package ru.velbefen.buses;

/**
 * Build constants, as the Android build would generate them (this build has none, so they are
 * written here). Only the fields the code reads.
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
