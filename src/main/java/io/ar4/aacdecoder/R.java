package io.ar4.aacdecoder;

public final class R
{
    private R() {}
}
