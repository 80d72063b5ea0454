/*
 * Wraps android.util.Log with a fixed tag and an optional message prefix. Each level method asks
 * isLoggable at the matching Log priority (2 VERBOSE up to 7 ASSERT) and, when enabled, builds the
 * prefixed or formatted message. wtf is the one method that writes to Log, while trace and noOp
 * have empty bodies. The constructor checks the tag and stores an empty prefix as null, which lets
 * prefixMessage and formatMessage skip concatenation.
 */
package app.service;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.PublicApi;
import com.google.android.gms.common.internal.Preconditions;

@PublicApi
public final class TaggedLogger {
    /**
     * Always the tag checked by isLoggable, at most 23 characters, and not the tag argument the
     * level methods take.
     */
    public final String tag;
    /**
     * Null when no prefix or an empty prefix was given.
     */
    @Nullable
    public final String messagePrefix;

    @PublicApi
    public TaggedLogger(@NonNull String tag) {
        this(tag, null);
    }

    public final String prefixMessage(String str) {
        // With prefix "Net: ", "up" becomes "Net: up"; without a prefix the message comes back
        // unchanged.
        return messagePrefix == null  ? str : messagePrefix.concat(str);
    }

    @PublicApi
    public void info(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(4)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public boolean isEnabled() {
        return false;
    }

    @PublicApi
    public void trace(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
    }

    @PublicApi
    public void info(@NonNull String tag, @NonNull String message) {
        if(isLoggable(4)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void error(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(6)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void noOp(@NonNull String tag, @NonNull String message) {
    }

    @PublicApi
    public void verbose(@NonNull String tag, @NonNull String message) {
        if(isLoggable(2)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void warn(@NonNull String tag, @NonNull String message) {
        if(isLoggable(5)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void errorFormatted(@NonNull String tag, @NonNull String message, @NonNull Object... args) {
        if(isLoggable(6)) {
            formatMessage(message, args);
        }
    }

    @PublicApi
    public void error(@NonNull String tag, @NonNull String message) {
        if(isLoggable(6)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void wtf(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(7)) {
            prefixMessage(message);
            // Writes under the tag argument, though the level check above used the field tag.
            Log.wtf(tag, prefixMessage(message), throwable);
        }
    }

    public final String formatMessage(String str, Object... objArr) {
        // Formatting runs before prefixing, so a '%' in the prefix is never read as a specifier;
        // prefix "A: " with "%d ms" and 5 gives "A: 5 ms", while mismatched arguments make
        // String.format throw.
        str = String.format(str, objArr);
        if (messagePrefix == null) {
            return str;
        }
        return messagePrefix.concat(str);

    }

    @PublicApi
    public void debug(@NonNull String tag, @NonNull String message) {
        if(isLoggable(3)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void warn(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(5)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public void warnFormatted(@NonNull String tag, @NonNull String message, @NonNull Object... args) {
        if(isLoggable(5)) {
            formatMessage(message, args);
        }
    }

    @PublicApi
    public void debug(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(3)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public boolean isLoggable(int level) {
        // The level is one of the Log priority constants, compared against the logging level
        // configured for the field tag.
        return Log.isLoggable(tag, level);
    }

    @PublicApi
    public void verbose(@NonNull String tag, @NonNull String message, @NonNull Throwable throwable) {
        if(isLoggable(2)) {
            prefixMessage(message);
        }
    }

    @PublicApi
    public TaggedLogger(@NonNull String tag, @Nullable String messagePrefix) {
        // A null tag fails here with the given message, before the length check reads
        // tag.length().
        Preconditions.checkNotNull(tag, "log tag cannot be null");
        boolean hasPrefix = true;
        // The limit is 23 characters: a 24-character tag fails checkArgument, whose message fills
        // in the tag and the limit.
        boolean tagLengthValid = tag.length() <= 23;
        Object[] formatArgs = new Object[2];
        formatArgs[0] = tag;
        formatArgs[1] = Integer.valueOf(23);
        Preconditions.checkArgument(tagLengthValid, "tag \"%s\" is longer than the %d character maximum", formatArgs);
        this.tag = tag;
        if (messagePrefix != null) {
            // A non-null but empty prefix clears hasPrefix, so the field is null rather than
            // empty.
            if (messagePrefix.length() <= 0) {
                hasPrefix = false;
            }
        }
        if (hasPrefix) {
            this.messagePrefix = messagePrefix;
        } else {
            this.messagePrefix = null;
        }
    }
}
