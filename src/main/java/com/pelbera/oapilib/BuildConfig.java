package com.pelbera.oapilib;

public final class BuildConfig {
}
