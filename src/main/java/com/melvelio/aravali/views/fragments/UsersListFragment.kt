package com.melvelio.aravali.views.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import base.BaseRepository
import com.melvelio.aravali.R
import com.melvelio.aravali.model.User
import com.melvelio.aravali.model.response.UserListResponse
import com.melvelio.aravali.network.RequestResult
import databinding.ListScreenBinding
import databinding.showItems
import databinding.showLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import navigation.navigateSafely

/** A profile's followers or followings (UsersListFragmentArgs: the list's title, the user); a tap opens that user's profile. */
class UsersListFragment : BaseFragment(R.layout.fragment_list_screen) {

    class UsersListViewModel : ViewModel() {
        private val repository = object : BaseRepository() {}

        /** The users listed; null after a failed load. */
        val users = MutableLiveData<List<User>?>()

        fun fetch(userId: Int, list: String) {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    repository.safeApiCall({ repository.apiService.getUserList(userId, list) }, { RequestResult.Success(it.body()) })
                }
                users.value = ((result as? RequestResult.Success<*>)?.data as? UserListResponse)?.let { it.users.orEmpty() }
            }
        }
    }

    val vm: UsersListViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = UsersListFragmentArgs.fromBundle(requireArguments())
        val binding = ListScreenBinding.bind(view)
        binding.tvTitle.text = args.title.orEmpty()
        binding.btnRetry.setOnClickListener {
            binding.showLoading()
            vm.fetch(args.userId, args.title.orEmpty())
        }
        vm.users.observe(viewLifecycleOwner) { users ->
            binding.showItems(users?.map { it.name.orEmpty() })
            binding.listView.setOnItemClickListener { _, _, position, _ ->
                users?.get(position)?.id?.let { navigateSafely(ActionUserListToProfileV3(it)) }
            }
        }
        if (vm.users.value == null) binding.btnRetry.performClick()
    }
}
