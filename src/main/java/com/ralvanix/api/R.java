package com.ralvanix.api;

public final class R {
}
