/*
 * Constants for the message protocol shared with the remote service. Command codes go out as
 * Message.what and Response codes come back as Message.what. Arg keys name Bundle entries, Value
 * holds fixed argument and result values, and Error holds the codes carried by MegadiskError.
 */
package ru.ralrovik.mlk.network.megadisk;

public class MegadiskApiConfig {

    /**
     * MegadiskConnection sends REGISTER and UNREGISTER with replyTo set, and MegadiskApi itself
     * sends INITIALIZE, AUTHORIZE, ENABLE_UPLOAD and GET_CREDENTIALS; the others reach the service
     * only as MegadiskRequest commands.
     */
    public static class Command {

        public static final int REGISTER = 10;
        public static final int UNREGISTER = 20;
        public static final int INITIALIZE = 30;
        public static final int AUTHORIZE = 40;
        public static final int ENABLE_UPLOAD = 50;
        public static final int SYNC_MEDIA = 60;
        public static final int BACKUP_CONTACTS = 70;
        public static final int GET_USER_INFO = 90;
        public static final int ENABLE_CONTACTS = 100;
        public static final int SUBSCRIBE_FOLDERS = 130;
        public static final int ENABLE_FOLDERS = 150;
        public static final int SUBSCRIBE_UPLOAD_STATUS = 160;
        public static final int GET_CREDENTIALS = 200;
        public static final int BACKUP_CONTACTS_IF_NEED = 190;
    }

    /**
     * Each reply code is its command code plus one, for example GET_CREDENTIALS 200 is answered by
     * CREDENTIALS 201 and SUBSCRIBE_FOLDERS 130 by FOLDERS 131.
     */
    public static class Response {

        public static final int CREDENTIALS = 201;
        public static final int FOLDERS = 131;
        public static final int UPLOAD_STATUS = 161;
        public static final int USER_INFO = 91;
    }

    public static class Arg {

        public static final String INITIALIZE_PACKAGE = "msgInit.arg.competitorPackage";

        public static final String AUTHORIZE_URL = "msgAuth.arg.backendUrl";
        public static final String AUTHORIZE_TOKEN = "msgAuth.arg.token";
        public static final String AUTHORIZE_USER_ID = "msgAuth.arg.profileId";

        public static final String ENABLE_UPLOAD = "msgSetUploadCfg.arg.uploadConfig";

        /**
         * CREDENTIALS_TOKEN is sent with GET_CREDENTIALS; the other CREDENTIALS_ keys are read
         * from the CREDENTIALS reply.
         */
        public static final String CREDENTIALS_RESULT = "msgCreateMdAuth.arg.result";
        public static final String CREDENTIALS_URL = "msgCreateMdAuth.arg.mdBackendUrl";
        public static final String CREDENTIALS_USER_ID = "msgCreateMdAuth.arg.mdUserId";
        public static final String CREDENTIALS_TOKEN = "msgCreateMdAuth.arg.accessToken";
        public static final String CREDENTIALS_AUTH_TOKEN = "msgCreateMdAuth.arg.mdToken";

        public static final String CONTACTS_BACKUP_FREQ = "msgBackupContacts.arg.frequency";

        public static final String ENABLE_FOLDERS = "argEnableBuckets.enableOrDisable";
        public static final String ENABLE_FOLDERS_IDS = "argEnableBuckets.bucketIdList";
    }

    public static class Value {

        public static final String INITIALIZE_PACKAGE = "com.megalabs.disk";

        /**
         * Compared with the CREDENTIALS_RESULT int; any other value counts as failure.
         */
        public static final int CREDENTIALS_SUCCESS = 0;

        /**
         * Values for the CONTACTS_BACKUP_FREQ argument.
         */
        public static final int CONTACTS_BACKUP_FREQ_NONE = 0;
        public static final int CONTACTS_BACKUP_FREQ_DAILY = 1;
        public static final int CONTACTS_BACKUP_FREQ_WEEKLY = 2;
        public static final int CONTACTS_BACKUP_FREQ_MONTHLY = 3;
    }

    public static class Error {

        public static final String CREDENTIALS = "credentials_error";
        public static final String AUTHORIZE = "auth_error";
    }
}
