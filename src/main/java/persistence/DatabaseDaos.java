/*
 * Holds a Room database and two statement objects built from it at construction, each given this
 * holder, the database and an int argument.
 */
package persistence;

import androidx.room.RoomDatabase;

import com.valtavik.template.persistance.CasinoDatabase;

import statements.EntityStatement;
import statements.QueryStatement;

public final class DatabaseDaos {
    public final RoomDatabase database;
    public final EntityStatement firstDao;
    public final QueryStatement secondDao;
    
    public DatabaseDaos(CasinoDatabase database) {
        this.database = database;
        this.firstDao = new EntityStatement(this, database, 7);
        this.secondDao = new QueryStatement(this, database, 1);
    }
}
