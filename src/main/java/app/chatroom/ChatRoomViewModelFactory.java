/*
 * Builds ChatRoomViewModel instances around the repository given at construction, so a
 * ViewModelProvider can create a view model that needs a constructor argument.
 */
package app.chatroom;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ChatRoomViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final ChatRoomRepository repository;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // modelClass is not checked. Every request returns a ChatRoomViewModel, cast unchecked to
        // T.
        return (T) new ChatRoomViewModel(this.repository);
    }

    public ChatRoomViewModelFactory(ChatRoomRepository chatRoomRepository) {
        this.repository = chatRoomRepository;
    }
}
