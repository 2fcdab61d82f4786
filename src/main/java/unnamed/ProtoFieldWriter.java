/*
 * Single invokable that renders one of thirteen screen or field composables, chosen by the byte
 * fixed at construction. Every branch casts its first three arguments to Message2, Reader2 and
 * Composer, so callers must pass those types or the casts fail. Each branch then reads a
 * CallScreenState through FieldAccess.getField with the stored StateHolder and passes it, with the
 * stored SessionRepository and the composer, to its function. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class ProtoFieldWriter implements FieldWriter {
    public final StateHolder extension;
    public final byte switching_field;
    public final SessionRepository writer;

    /**
     * Parameter order differs from field order: the byte becomes switching_field and picks the
     * branch for the whole life of the instance.
     */
    public ProtoFieldWriter(SessionRepository repository, StateHolder stateHolder, byte index) {
        this.switching_field = index;
        this.writer = repository;
        this.extension = stateHolder;
    }

    @Override // unnamed.FieldWriter
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Message2 message = (Message2) obj;
        Reader2 reader = (Reader2) obj2;
        // Index 0 and the default branch both call composeField with a literal label, "username"
        // and "name". Index 12 calls it with a null label and a trailing 4 instead of 0. Indexes 1
        // to 10 each call one dedicated screen function, and 11 also passes a remembered Action.
        switch (this.switching_field) {
            case 0: {
                Composer composer = (Composer) obj3;
                CallScreenState state = (CallScreenState) FieldAccess.getField(message, reader, this.extension);
                // The flag argument combines CallScreenState.STABILITY shifted left by 3 with
                // 0x188 in the labelled calls and case 11, and with 8 in the others; a new branch
                // should follow the same pattern for its kind of call.
                ProtoReaderKt.composeField(this.writer, state, "username", composer, 0x188 | CallScreenState.STABILITY << 3, 0);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeFirstScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeSecondScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeThirdScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeFourthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeFifthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj3;
                ProtoReaderKt.composeSixthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj3;
                BaselineProfileLoader.composeSeventhScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj3;
                BaselineProfileLoader.composeEighthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj3;
                BaselineProfileLoader.composeNinthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj3;
                ScreenContent.composeTenthScreen(this.writer, (CallScreenState) FieldAccess.getField(message, reader, this.extension), composer, CallScreenState.STABILITY << 3 | 8);
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj3;
                CallScreenState state = (CallScreenState) FieldAccess.getField(message, reader, this.extension);
                // the action is created once and remembered across recompositions
                Object remembered = composer.rememberedValue();
                // ComposerMarkers.EMPTY means the slot has never been filled; storing the new
                // ExtensionAccessor makes later calls at this position get the same instance back.
                if (remembered == ComposerMarkers.EMPTY) {
                    remembered = new ExtensionAccessor((byte) 27);
                    composer.updateRememberedValue(remembered);
                }
                BaselineProfileLoader.composeEleventhScreen(this.writer, state, (Action) remembered, composer, CallScreenState.STABILITY << 3 | 0x188);
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj3;
                CallScreenState state = (CallScreenState) FieldAccess.getField(message, reader, this.extension);
                ProtoReaderKt.composeField(this.writer, state, null, composer, 8 | CallScreenState.STABILITY << 3, 4);
                return Unit.INSTANCE;
            }
            // Any other byte, negative values included, lands here and renders the "name" field,
            // so an out-of-range index produces this output instead of an error.
            default: {
                Composer composer = (Composer) obj3;
                CallScreenState state = (CallScreenState) FieldAccess.getField(message, reader, this.extension);
                ProtoReaderKt.composeField(this.writer, state, "name", composer, 0x188 | CallScreenState.STABILITY << 3, 0);
                return Unit.INSTANCE;
            }
        }
    }
}
