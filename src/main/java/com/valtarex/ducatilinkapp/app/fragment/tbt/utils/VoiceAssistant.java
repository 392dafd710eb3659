package com.valtarex.ducatilinkapp.app.fragment.tbt.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.valtarex.ducatilinkapi.exposed.dao.MeasureUnits;
import com.here.sdk.core.LanguageCode;
import com.here.sdk.core.UnitSystem;
import com.here.sdk.navigation.ManeuverNotificationOptions;
import com.here.sdk.navigation.VisualNavigator;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import timber.log.Timber;

/**
 * Speaks voice messages with Android's Text-To-Speech engine and sets the language
 * of the maneuver notifications of the VisualNavigator.
 */
public class VoiceAssistant extends UtteranceProgressListener implements TextToSpeech.OnInitListener {
    /**
     * Also the prefix of every utterance ID. messageId starts at 0, so the first message is TAG +
     * "0" and the third is TAG + "2".
     */
    private static final String TAG = VoiceAssistant.class.getName();
    private final TextToSpeech textToSpeech;
    private final AudioManager audioManager;
    private final AudioAttributes playbackAttributes;

    private VisualNavigator visualNavigator;
    private MeasureUnits measureUnits;
    private AudioFocusRequest focusRequest;
    private int messageId;
    private String utteranceId;
    private AudioManager.OnAudioFocusChangeListener audioFocusChangeListener;
    /**
     * This is set only by a successful onInit. Together with visualNavigator, it decides whether
     * onInit or setupWhenReady runs setupVoiceAssistant.
     */
    private boolean isReady = false;

    /**
     * When false, speak returns before it builds a focus request or touches the engine.
     */
    private boolean isEnabled = true;

    /**
     * The engine starts asynchronously and reports back through onInit. This object is both its
     * init listener and its utterance listener, so setup waits until isReady is true.
     */
    public VoiceAssistant(Context applicationContext) {
        playbackAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ASSISTANCE_NAVIGATION_GUIDANCE)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setFlags(AudioAttributes.FLAG_AUDIBILITY_ENFORCED)
                .build();

        audioManager = (AudioManager) applicationContext.getSystemService(Context.AUDIO_SERVICE);
        // getApplicationContext() makes the engine keep the application context, even if the
        // caller passes an Activity.
        textToSpeech = new TextToSpeech(applicationContext.getApplicationContext(), this, "com.google.android.tts");
        textToSpeech.setOnUtteranceProgressListener(this);
    }

    /**
     * One lambda serves both paths: it is called directly with the requestAudioFocus result.
     */
    private interface CheckAudioFocusGainResponseAndPlayManager {
        void checkAudioFocusResponseAndPlay(int audioFocusRequestResponse);
    }

    /**
     * Speaks only when the value equals AUDIOFOCUS_REQUEST_GRANTED. QUEUE_FLUSH drops any message
     * still queued or playing, so only the newest one is heard. It reads the shared utteranceId
     * field, which holds the ID of the latest speak call.
     */
    private void speakWhenFocusResult(String text, Bundle audioParameters, int audioFocusRequestResponse) {
        if (audioFocusRequestResponse == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            int result = textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, audioParameters, utteranceId);
            if (result == TextToSpeech.ERROR) {
                Timber.e("Error when speaking using Android's TextToSpeech: %s", result);
            }
        } else {
            Timber.w("Audiofocus request not granted, value: %d", audioFocusRequestResponse);
        }
    }

    /**
     * Two fallbacks to en-US. The first applies if the engine rejects the device locale. The
     * second applies if the navigator has no voice skin for the converted code. For example, a
     * supported locale whose code is missing from the list still yields EN_US.
     */
    private LanguageCode getLanguageCodeForDevice(List<LanguageCode> supportedVoiceSkins) {
        Locale locale = Locale.getDefault();

        if (!isLanguageAvailable(locale)) {
            Timber.e("TextToSpeech engine does not support: " + locale + ", falling back to EN_US.");
            // Fallback to en-US.
            locale = new Locale("en", "US");
        }

        Timber.i("localeforcurrentDevice: %s", locale);
        // Convert java Local to HERE SDK's LanguageCode.
        LanguageCode languageCode = LanguageCodeConverter.getLanguageCode(locale);

        if (!supportedVoiceSkins.contains(languageCode)) {
            Timber.e("No voice skins available for " + languageCode + ", falling back to EN_US.");
            // Fallback to en-US.
            languageCode = LanguageCode.EN_US;
        }
        Timber.i("languageCodeForCurrentDevice: %s", languageCode);
        return languageCode;
    }

    /**
     * Needs visualNavigator and measureUnits from setupWhenReady and an initialised engine.
     * Distances are METRIC only when metricDistance() is true, and IMPERIAL_US otherwise.
     */
    private void setupVoiceAssistant() {
        // Set language to manuever notifications.
        List<LanguageCode> ttsLanguageCodes =
                VisualNavigator.getAvailableLanguagesForManeuverNotifications();
        LanguageCode ttsLanguageCode = getLanguageCodeForDevice(ttsLanguageCodes);
        Timber.i("ttsLanguageCode: %s", ttsLanguageCode);
        visualNavigator.setManeuverNotificationOptions(new ManeuverNotificationOptions(
                ttsLanguageCode,
                measureUnits.metricDistance() ?
                        UnitSystem.METRIC : UnitSystem.IMPERIAL_US));

        // Set language to text-to-speech engine.
        Locale locale = LanguageCodeConverter.getLocale(ttsLanguageCode);
        // The engine language is derived back from the chosen navigator code, so spoken text and
        // notification text use the same language. On failure, only the engine's languages are
        // logged.
        if (setLanguage(locale)) {
            Timber.d("TextToSpeech engine uses this language: %s", locale);
        } else {
            Timber.e("TextToSpeech engine does not support this language: %s", locale);
            Set<Locale> availableLanguages = textToSpeech.getAvailableLanguages();
            for (Locale loc: availableLanguages){
                Timber.e("TextToSpeech engine support this language: %s", loc);
            }
        }
    }

    /**
     * After shutdown() this engine cannot speak again, so a new VoiceAssistant is needed to speak
     * after close.
     */
    public void close() {
        // Releases the TTS engine.
        textToSpeech.setOnUtteranceProgressListener(null);
        textToSpeech.stop();
        onDone(utteranceId);
        textToSpeech.shutdown();
    }

    /**
     * True only for LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and LANG_COUNTRY_VAR_AVAILABLE. Every other
     * result, including unknown codes, gives false.
     */
    public boolean isLanguageAvailable(Locale current) {
        final boolean isLanguageAvailable;

        int result = textToSpeech.isLanguageAvailable(current);
        Timber.i("isLanguageAvailable: %d", result);

        // The guard exists because Set.forEach is available only from API 24. The block only logs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textToSpeech.getAvailableLanguages().forEach((l) -> {
                Timber.i("available languages: %s", l);
            });
        }

        switch (result) {
            case TextToSpeech.LANG_AVAILABLE:
                // Language data is available but the specific country, variant and / or voice are not available.
            case TextToSpeech.LANG_COUNTRY_AVAILABLE:
                // Language and country are available, but not the specified variant.
            case TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE:
                // Language data is available for this exact locale
                isLanguageAvailable = true;
                break;
            case TextToSpeech.LANG_MISSING_DATA:
                // Language data is missing.
            case TextToSpeech.LANG_NOT_SUPPORTED:
                // The given locale is not supported.
            default:
                isLanguageAvailable = false;
                break;
        }
        return isLanguageAvailable;
    }

    /**
     * Called by the engine, not necessarily on the main thread. It releases the focus in whichever
     * form speak last used, then clears the field so a repeated onDone does nothing.
     */
    @Override
    public synchronized void onDone(String utteranceId) {
        // Releases AudioFocus that allow other applications to play sound concurrently.
        Timber.i("Text-To-Speech ended speaking %s, abandon focus", utteranceId);
        if (!TextUtils.equals(utteranceId, this.utteranceId)) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest != null) {
                audioManager.abandonAudioFocusRequest(focusRequest);
            }
            focusRequest = null;
        } else {
            if (audioFocusChangeListener != null) {
                audioManager.abandonAudioFocus(audioFocusChangeListener);
            }
            audioFocusChangeListener = null;
        }
    }

    @Override
    public void onError(String utteranceId) {
        Timber.i("Error during speaking %s", utteranceId);
    }

    @Override
    public void onInit(int status) {
        // On ERROR or any other status, isReady stays false, so a later setupWhenReady does not
        // run setup either.
        if (status == TextToSpeech.ERROR) {
            Timber.d("ERROR: Initialization of Android's TextToSpeech failed.");
        } else if (status == TextToSpeech.SUCCESS) {
            Timber.w("Text-to-speech inizializzato con successo!");
            isReady = true;
            // The setup runs now if setupWhenReady has already provided the navigator
            if(visualNavigator != null) {
                setupVoiceAssistant();
            }

        } else {
            Timber.w("Stato nell'inizializzazione del text-to-speech: %s", status);
        }
    }

    @Override
    public void onStart(String utteranceId) {
        Timber.i("Text-To-Speech start speaking %s", utteranceId);
    }

    /**
     * isReady is kept. Setup runs again only after setupWhenReady supplies a new navigator and
     * units.
     */
    public void removeReferences() {
        visualNavigator = null;
        measureUnits = null;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    /**
     * Accepts the same results as isLanguageAvailable: LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE or
     * LANG_COUNTRY_VAR_AVAILABLE count as success.
     */
    public boolean setLanguage(Locale locale) {
        int result = textToSpeech.setLanguage(locale);
        Timber.i("result setLanguage %s result: %d", locale, result);

        return (result == TextToSpeech.LANG_AVAILABLE ||
                result == TextToSpeech.LANG_COUNTRY_AVAILABLE ||
                result == TextToSpeech.LANG_COUNTRY_VAR_AVAILABLE);
    }

    /**
     * Can be called before or after engine init. If called again while ready, setup reruns with
     * the new navigator and units.
     */
    public void setupWhenReady(VisualNavigator visualNavigator, MeasureUnits measureUnits) {
        this.visualNavigator = visualNavigator;
        this.measureUnits = measureUnits;

        // Setup only when the TTS engine is ready
        if(isReady){
            setupVoiceAssistant();
        }
    }

    /**
     * Provides voice messages as audio for the given text.
     * Uses the Android's Text-To-Speech engine to speak the messages.
     * @param message The message text to play.
     */
    public synchronized void speak(String message) {
        if (!isEnabled) {
            Timber.d("VoiceAssistant is not enabled");
            return;
        }

        Timber.d("Voice message: %s", message);

        // To identify the message utterance ID, we just increase a counter.
        utteranceId = TAG + (messageId++);

        // Each call makes a new bundle. The lambda captures this message and bundle.
        Bundle audioParameters = new Bundle();
        audioParameters.putInt(TextToSpeech.Engine.KEY_PARAM_STREAM, AudioManager.STREAM_SYSTEM);

        CheckAudioFocusGainResponseAndPlayManager responseListener = (int audioFocusRequestResponse) ->
                speakWhenFocusResult(message, audioParameters, audioFocusRequestResponse);

        // Request audio focus for playback, this will cause other application to pause or lower output volume if they currently have Audio Focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Timber.i("audioManager.getMode() == AudioManager.MODE_IN_CALL");

            // During a phone call, focus is requested without ducking. Delayed gain is refused, so
            // the returned response is final and is passed straight on.
            focusRequest = new AudioFocusRequest.Builder(audioManager.getMode() == AudioManager.MODE_IN_CALL ?
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT : AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
                    .setAudioAttributes(playbackAttributes)
                    .setAcceptsDelayedFocusGain(false)
                    .build();

            int audioFocusRequestResponse = audioManager.requestAudioFocus(focusRequest);
            responseListener.checkAudioFocusResponseAndPlay(audioFocusRequestResponse);
        } else {
            // Before O the listener is kept so onDone can abandon focus with it. Speaking happens
            // only when the returned response is a grant.
            audioFocusChangeListener = focusChange -> { };
            int audioFocusRequestResponse = audioManager.requestAudioFocus(audioFocusChangeListener,
                    AudioManager.STREAM_SYSTEM, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK);
            responseListener.checkAudioFocusResponseAndPlay(audioFocusRequestResponse);
        }

    }
}
