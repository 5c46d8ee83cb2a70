package com.facebook.internal;

public class Logger {
}
