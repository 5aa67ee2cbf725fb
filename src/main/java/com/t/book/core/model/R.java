package com.t.book.core.model;

public final class R {
    private R() {}
}
