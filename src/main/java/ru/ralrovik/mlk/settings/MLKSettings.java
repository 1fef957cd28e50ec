package ru.ralrovik.mlk.settings;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import eu.branebex.labs.android.robotools.os.Preferences;
import eu.branebex.labs.android.robotools.security.SecurePreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONException;
import org.json.JSONObject;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.megawidget.WidgetSettings;
import ru.ralrovik.mlk.model.settings.UserProfileModel;
import ru.ralrovik.mlk.utils.AccessLevel;
import ru.ralrovik.mlk.utils.Affiliate;

public class MLKSettings {

    ///////////////////////////////////////////////////////////////////////////
    // Константы
    ///////////////////////////////////////////////////////////////////////////

    private static final long MILLISECONDS_IN_SECOND = 1 * 1000;
    private static final long MILLISECONDS_IN_MINUTE = 1 * 60 * 1000;
    private static final long TIMEOUT_MULTIPLIER = MILLISECONDS_IN_MINUTE;

    ///////////////////////////////////////////////////////////////////////////
    // Поля
    ///////////////////////////////////////////////////////////////////////////

    private static volatile User sCurrentUser; //ссылка на сохраняемые данные текущего пользователя
    private static volatile UserProfileModel sLastProfile; //последний объект профиля пользователя
    private static volatile WidgetSettings sWidgetSettings; //Настройки для виджета

    private static SecurePreferences sSecurePreferences; //Механизм шифрованного сохранения настроек
    private static Preferences sSimplePreferences; //Механизм НЕ шифрованного сохранения настроек

    private static Context mContext;

    ///////////////////////////////////////////////////////////////////////////
    // Методы инициализации
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Инициализация {@link MLKSettings}
     */
    public static void init(Context context) {
        mContext = context.getApplicationContext();
        sSecurePreferences = new SecurePreferences(mContext);
        sSimplePreferences = new Preferences(mContext, "MLK_simple_prefs");
    }

    ///////////////////////////////////////////////////////////////////////////
    // Вспомогательные механизмы
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Используется для привязки слушателей событий изменения данных
     */
    public static void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sSecurePreferences.getPreferences().registerOnSharedPreferenceChangeListener(listener);
    }

    /**
     * Используется для отвязывания слушателей событий изменения данных
     */
    public static void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sSecurePreferences.getPreferences().unregisterOnSharedPreferenceChangeListener(listener);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Пользователь
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Предоставляет {@link Affiliate} пользователя
     *
     * @return {@link Affiliate}
     */
    public static Affiliate getAffiliate() {
        String affiliate = sSecurePreferences.getString(R.string.prefs_affiliate, null);
        return Affiliate.parse(affiliate);
    }

    /**
     * Мутатор {@link Affiliate} пользователя
     *
     * @param affiliate значение {@link Affiliate}
     */
    public static void setAffiliate(String affiliate) {
        sSecurePreferences.setString(R.string.prefs_affiliate, affiliate);
    }

    /**
     * Предоставляет уровень доступа пользователя
     *
     * @return уровень доступа {@link AccessLevel}
     */
    public static AccessLevel getAccessLevel() {
        String level = sSecurePreferences.getString(R.string.prefs_access_level, null);
        return AccessLevel.parse(level);
    }

    /**
     * Мутатор уровня доступа
     *
     * @param level уровень доступа {@link AccessLevel}
     */
    public static void setAccessLevel(String level) {
        sSecurePreferences.setString(R.string.prefs_access_level, level);
    }

    /**
     * Предоставляет информацию об текущем пользователе
     *
     * @return Текущий пользователь {@link User}
     */
    public static User getUser() {
        if (sCurrentUser == null)
            sCurrentUser = new User(sSecurePreferences);
        return sCurrentUser;
    }

    /**
     * Предоставляет настройки виджета {@link WidgetSettings}
     *
     * @return настройки виджета {@link WidgetSettings}
     */
    public static WidgetSettings getWidgetSettings() {
        if (sWidgetSettings == null) {
            sWidgetSettings = new WidgetSettings(sSecurePreferences, sSimplePreferences);
        }
        return sWidgetSettings;
    }

    /**
     * Установить чекбокс состояния "запомнить вход"
     *
     * @param isEnable - разрешено ли
     */
    public static void setAccountRememberEnabled(boolean isEnable) {
        sSecurePreferences.setBoolean(R.string.prefs_account_remember, isEnable);
    }

    /**
     * Проверка состояния запоминания логина
     *
     * @return true если разрешено
     */
    public static boolean isAccountRememberEnabled() {
        return sSecurePreferences.getBoolean(R.string.prefs_account_remember, true);
    }

    /**
     * Установить обратный отчет до времени, после которого можно сгенерировать пароль заново
     *
     * @param millisInFuture - количество миллисекунд
     */
    public static void setGeneratePasswordCountDown(long millisInFuture) {
        long timeInFuture = System.currentTimeMillis() + millisInFuture;
        sSimplePreferences.setLong(R.string.prefs_generate_pass_count_down, timeInFuture);
    }

    /**
     * Получить момент времени (в миллисекундах), после которого можно сгенерировать пароль заново
     *
     * @return - момент времени в миллисекундах
     */
    public static long getGeneratePasswordCountDown() {
        return sSimplePreferences.getLong(R.string.prefs_generate_pass_count_down, System.currentTimeMillis());
    }

    /**
     * Аксессор телефона
     *
     * @return номер телефона
     */
    public static String getPhone() {
        return getUser().getLogin();
    }

    /**
     * Мутатор телефона (ничего не делает)
     *
     * @param phone номер телефона
     */
    public static void setPhone(String phone) {
    }

    /**
     * Аксессор последнего объекта профиля пользователя
     *
     * @return объект типа {@link UserProfileModel}
     */
    public static UserProfileModel getProfile() {
        try {
            if (sLastProfile == null) {
                String json = sSecurePreferences.getString(R.string.prefs_profile, null);
                if (TextUtils.isEmpty(json))
                    return null;

                sLastProfile = (UserProfileModel) new UserProfileModel().parse(new JSONObject(
                        json));
            }

            return sLastProfile;

        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Мутатор последнего объекта профиля пользователя
     *
     * @param profile объект типа {@link UserProfileModel}
     */
    public static void setProfile(UserProfileModel profile) {
        try {
            sLastProfile = profile;
            String json = profile.toJson().toString();
            sSecurePreferences.setString(R.string.prefs_profile, json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private static String sCurrentUserPhone; //Ссылка на номер телефона
    private static ExecutorService executorService = Executors.newFixedThreadPool(1);

    /**
     * Получение номера телефона пользователя
     *
     * @return Номер телефона пользователя (пустая строка, если номер ещё не был сохранён в памяти)
     */
    public static String getCurrentUserPhone() {
        if (!TextUtils.isEmpty(sCurrentUserPhone)) {
            return sCurrentUserPhone;

        } else {
            updateCurrentPhone();
            return sCurrentUserPhone != null ? sCurrentUserPhone : "";
        }
    }

    private static void updateCurrentPhone() {
        Future<String> future = executorService.submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return getUser().getLogin();
            }
        });
        try {
            sCurrentUserPhone = future.get();
            return;
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Установить текущий номер телефона пользователя
     * Позволяет ускорить работу приложения за счет того, что
     * информация о текущем номере телефона будет предоставлена
     * без необходимости дополнительного обращения в память устройства к чтению(расшифровке) сохраненной
     * ранее информации о номере телефона.
     *
     * @param currentUserPhone номер телефона текущего юзера
     */
    public static void setCurrentUserPhone(String currentUserPhone) {
        sCurrentUserPhone = currentUserPhone;
    }


    /**
     * Сохранение времени последнего взаимодействия юзера
     * с приложением.
     */
    public static void saveUserLastInteractionTime() {
        sSimplePreferences.setLong(R.string.prefs_user_last_interaction_time, System.currentTimeMillis());
    }

    /**
     * Получение времени последнего взаимодействия юзера
     * с приложением.
     */
    public static long getUserLastInteractionTime() {
        return sSimplePreferences.getLong(R.string.prefs_user_last_interaction_time, -1);
    }

    /**
     * Получение таймаута пароля из ресурсов (значение задано в минутах)
     *
     * @return таймаут в миллисекундах
     */
    public static long getPasswordTimeout() {
        return mContext.getResources().getInteger(R.integer.default_password_timeout) * TIMEOUT_MULTIPLIER;
    }

    /**
     * Признак этапа входа (по умолчанию true)
     */
    public static boolean isLoginPart() {
        return sSimplePreferences.getBoolean(R.string.prefs_login_part, true);
    }

    /**
     * Мутатор признака этапа входа
     *
     * @param enable новое значение признака
     */

    public static void setIsLoginPart(boolean enable) {
        sSimplePreferences.setBoolean(R.string.prefs_login_part, enable);
    }


    public static class ResourcesMap {

        private static final char SEPARATOR = '|';

        private final String[] mKeys;
        private final Map<String, Long> mMap = new HashMap<>();

        public ResourcesMap(String[] rawData, long mult) {
            mKeys = new String[rawData.length];

            for (int i = 0; i < rawData.length; i++) {
                String p = rawData[i];

                // формат элемента: "значение|ключ"
                int separatorPos = p.indexOf(SEPARATOR);
                String key = p.substring(separatorPos + 1).trim();
                String stringValue = p.substring(0, separatorPos).trim();
                int intValue = Integer.parseInt(stringValue);

                mKeys[i] = key;
                mMap.put(key, intValue * mult);
            }
        }

        public ResourcesMap(Context c, int rawDataArrayId, long mult) {
            this(c.getResources().getStringArray(rawDataArrayId), mult);
        }

        public String[] keys() {
            return mKeys;
        }

        public Long getValue(String key) {
            return mMap.get(key);
        }

        public String getKey(long value) {
            int index = indexOfValue(value);
            return index == -1 ? null : mKeys[index];
        }

        public int indexOfValue(long value) {
            for (int i = 0; i < mKeys.length; i++)
                if (mMap.get(mKeys[i]) == value)
                    return i;
            return -1;
        }
    }
}
