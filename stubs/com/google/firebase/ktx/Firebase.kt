// Stand-in for Firebase (not served): the object that its extensions extend.
package com.google.firebase.ktx

object Firebase
