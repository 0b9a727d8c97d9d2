// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which can't be
// had here: only the members this app calls.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
