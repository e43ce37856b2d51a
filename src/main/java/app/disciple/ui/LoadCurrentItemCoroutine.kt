/*
 * Posts the current mission's avatar URL, or null if there is none, into mutableLevelsState.
 */
package app.disciple.ui

class LoadCurrentItemCoroutine(val vm:DiscipleListViewModel) {

    suspend fun run(){

                vm.mutableLevelsState.postValue(vm.missionerRepo.getCurrentMission()?.avatarUrl)


    }
}
