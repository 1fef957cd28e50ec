/*
 * Supplies the monitoring database from an Android Context, and binds the monitoring
 * RoomRxSchedulers implementation under the Monitoring qualifier.
 */
package ru.ralrovik.mlk.di.storage.monitoring;

import android.content.Context;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.ralrovik.mlk.di.qualifiers.Monitoring;
import ru.ralrovik.mlk.storage.monitoring.common.MonitoringRoomRxSchedulersImpl;
import ru.ralrovik.mlk.storage.monitoring.db.MonitoringDataBase;

@Module(includes = MonitoringDatabaseModule.BaseBinds.class)
public class MonitoringDatabaseModule {

    @Provides
    MonitoringDataBase database(Context context) {
        // Whether one database is reused across injections is decided inside getInstance, not by
        // this module.
        return MonitoringDataBase.getInstance(context);
    }

    @Module
    public interface BaseBinds {

        @Monitoring
        @Binds
        RoomRxSchedulers bindRoomRxSchedulers(MonitoringRoomRxSchedulersImpl roomRxSchedulers);
    }
}
