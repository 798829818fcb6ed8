// Stand-in for DBFlow 4's BaseModel (com.raizlabs:dbflow), which no registry here serves. The app
// calls none of its save/update/delete methods, so it has no members.
package com.raizlabs.android.dbflow.structure;

public class BaseModel {
}
