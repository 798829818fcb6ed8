// Stand-in for DBFlow 4's IProperty (com.raizlabs:dbflow), which no registry here serves: the type
// of a table's column list.
package com.raizlabs.android.dbflow.sql.language.property;

public interface IProperty {
}
