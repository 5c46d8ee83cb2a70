package com.google.android.gms.internal.ads;

public class a6_2 {
}
