package io.ar4.h264decoder;

public final class R
{
    private R() {}
}
