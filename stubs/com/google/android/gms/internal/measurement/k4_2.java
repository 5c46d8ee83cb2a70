package com.google.android.gms.internal.measurement;

public class k4_2 {
}
